/*
 * Builds the game host binding in two steps. The two-argument constructor has mapBindings walk the
 * inflated tree into an array, and the three-argument one casts each slot to its field type and
 * passes the back view to the superclass.
 */
package com.valtaza.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.R;

/**
 * Binding for the game host screen.
 */
public class ActivityGameContainerBindingImpl extends ActivityGameContainerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so these ids take slots 1 to 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backView, 1);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityGameContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 2 slots: the root plus backView; the count must exceed the highest slot in
        // sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public ActivityGameContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (android.widget.ImageView) bindings[1]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, then asks for the first binding pass.
        setRootTag(view);
        invalidateAll();
    }
}
