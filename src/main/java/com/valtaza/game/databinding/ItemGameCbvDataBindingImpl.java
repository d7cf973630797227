/*
 * Caches only the root frame of layout n. The id table is empty, so mapBindings fills just slot 0,
 * which the array constructor casts to rootLayout before marking the binding dirty for its single
 * rebind pass.
 */
package com.valtaza.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a crazy bomb box (layout n).
 */
public class ItemGameCbvDataBindingImpl extends ItemGameCbvDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No ids are listed, so no child view gets a slot.
        sViewsWithIds = new android.util.SparseIntArray();
    }

    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public ItemGameCbvDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 1 is the root's slot alone.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    public ItemGameCbvDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
