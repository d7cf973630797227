package com.valtaza.game.yibi;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * One one-stroke level: a rows x columns grid and the road through it, as cell indexes row by row
 * from the start cell, each a 4-neighbour of the one before. Cells off the road cannot be entered.
 */
@Keep
public class YibiRoad {
    private final int rows;
    private final int columns;
    private final List<Integer> roadList = new ArrayList<>();

    public YibiRoad(int rows, int columns, int... road) {
        this.rows = rows;
        this.columns = columns;
        for (int cell : road) {
            roadList.add(cell);
        }
    }

    public int getRows() {
        return rows;
    }

    public int getColumns() {
        return columns;
    }

    public List<Integer> getRoadList() {
        return roadList;
    }
}
