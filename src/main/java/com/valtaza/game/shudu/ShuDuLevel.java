/*
 * Each difficulty carries a Chinese label, which getName returns.
 */
package com.valtaza.game.shudu;

/**
 * Sudoku difficulty, easiest first.
 */
public enum ShuDuLevel {
    EASY("容易"),
    MIDDLE("中等"),
    DIFFICULTY("困难"),
    EXPERT("专家");

    private final String name;

    ShuDuLevel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
