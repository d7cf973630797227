package com.valtaza.game.fdw;

import androidx.annotation.Keep;

/**
 * One level: errTextCount copies of errText hide among rightText.
 */
@Keep
public class FindDiffDataBean {
    public String rightText;
    public String errText;
    public int errTextCount;

    public FindDiffDataBean(String rightText, String errText, int errTextCount) {
        this.rightText = rightText;
        this.errText = errText;
        this.errTextCount = errTextCount;
    }
}
