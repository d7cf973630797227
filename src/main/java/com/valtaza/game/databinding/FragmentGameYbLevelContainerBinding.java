package com.valtaza.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base for the one-stroke level pages (layout k), filled from the mapped bindings array.
 */
public abstract class FragmentGameYbLevelContainerBinding extends ViewsOnlyBinding {
    @NonNull
    public final RecyclerView b;

    @NonNull
    public final ViewPager2 c;

    public FragmentGameYbLevelContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView b, ViewPager2 c) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.c = c;
    }
}
