package com.valtaza.game.shudu;

/**
 * One key of the sudoku keypad: a digit, or the complete, next or clear action.
 */
public class SdNumBtnBean {
    public enum Type {
        NUM, COMPLETE, NEXT, CLEAR
    }

    public Type type;
    public String name;

    public SdNumBtnBean(Type type, String name) {
        this.type = type;
        this.name = name;
    }
}
