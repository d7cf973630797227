/*
 * Holds the attribute id array that StkWatermarkImgView reads its text color, line space and text
 * size from, plus each attribute's index within that array.
 */
package com.valtaza.customview;

public final class R$styleable {
    public static final int textColorIndex;
    public static final int textLineSpaceIndex;
    public static final int textSizeIndex;
    public static final int[] styleableAttrs;

    static {
        textColorIndex = 0;
        textLineSpaceIndex = 1;
        textSizeIndex = 2;
        styleableAttrs = new int[]{2130968602, 2130968603, 2130968604};
    }
}
