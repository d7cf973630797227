/*
 * Maps the inflated layout m, one page of levels, into a two-slot view array. The id table sends
 * the list view to slot 1, and mapBindings fills the array. The array constructor casts slot 0 to
 * the root frame and slot 1 to the base field b, then marks the binding dirty.
 */
package com.valtaza.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.R;

/**
 * Binding for one page of one-stroke levels (layout m).
 */
public class FragmentGameYbSelLevelBindingImpl extends FragmentGameYbSelLevelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so these ids take slots 1 to 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.b, 1);
    }

    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public FragmentGameYbSelLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 2 covers the root slot and the list's slot; raise it together with the id table.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public FragmentGameYbSelLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
