package com.valtaza.game.jfcz.callback;

public interface JfczInitListener {
    /**
     * @param maxPointCount the most points the ring can hold
     */
    void onInit(int maxPointCount);
}
