/*
 * Reports the end of a pin game round, failed or passed.
 */
package com.valtaza.game.jfcz.callback;

public interface OnGameFinished {
    void onFail();

    void onSuccess();
}
