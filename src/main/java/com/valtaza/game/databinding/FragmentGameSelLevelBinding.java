package com.valtaza.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the sudoku level list, filled from the mapped bindings array.
 */
public abstract class FragmentGameSelLevelBinding extends ViewsOnlyBinding {
    @NonNull
    public final RecyclerView rvLevel;

    public FragmentGameSelLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvLevel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvLevel = rvLevel;
    }
}
