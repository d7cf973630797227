package com.valtaza.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for one page of one-stroke levels (layout m), filled from the mapped bindings array.
 */
public abstract class FragmentGameYbSelLevelBinding extends ViewsOnlyBinding {
    @NonNull
    public final RecyclerView b;

    public FragmentGameYbSelLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView b) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
    }
}
