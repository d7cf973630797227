package com.valtaza.game.jfcz.callback;

public interface OnPointBiuFinished {
    /**
     * @param index points still waiting when this one was shot
     */
    void onPointFinished(int index);
}
