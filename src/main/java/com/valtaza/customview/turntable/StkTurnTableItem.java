package com.valtaza.customview.turntable;

import androidx.annotation.Keep;

/**
 * One sector of a turntable: its text and colours. A textColor of 0 or a textSize of 0 or less
 * leaves the paint's own value.
 */
@Keep
public class StkTurnTableItem {
    public String text;
    public int bgColor;
    public int textColor;
    public int textSize;
}
