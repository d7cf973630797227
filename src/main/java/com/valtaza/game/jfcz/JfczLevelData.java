package com.valtaza.game.jfcz;

import androidx.annotation.Keep;

/**
 * One pin game level: points on the ring, points to shoot, ring speed in degrees a frame and shot
 * speed in px a millisecond.
 */
@Keep
public class JfczLevelData {
    public int initCount;
    public int restCount;
    public float rotateSpeed;
    public float biuSpeed = 5;
}
