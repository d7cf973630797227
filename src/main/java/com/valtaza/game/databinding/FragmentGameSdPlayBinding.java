/*
 * Holds the sudoku board's number-button list and board view as final fields, stored once by the
 * constructor after the component, root and observed-field count go to the superclass.
 */
package com.valtaza.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.game.shudu.ShuDuView;

/**
 * Base for the sudoku board, filled from the mapped bindings array.
 */
public abstract class FragmentGameSdPlayBinding extends ViewsOnlyBinding {
    @NonNull
    public final RecyclerView rvNumBtn;

    @NonNull
    public final ShuDuView shuDuView;

    public FragmentGameSdPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvNumBtn, ShuDuView shuDuView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvNumBtn = rvNumBtn;
        this.shuDuView = shuDuView;
    }
}
