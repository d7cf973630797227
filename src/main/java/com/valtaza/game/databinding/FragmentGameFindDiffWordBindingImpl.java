/*
 * Builds the find-the-different-character binding. mapBindings walks the inflated tree into five
 * slots, with the root at 0 and the ids of sViewsWithIds at 1 to 4. The second constructor casts
 * those slots to the superclass's fields, keeps the root as rootLayout and attaches the binding to
 * it.
 */
package com.valtaza.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.R;

/**
 * Binding for the find-the-different-character game.
 */
public class FragmentGameFindDiffWordBindingImpl extends FragmentGameFindDiffWordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so these ids take slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.errView, 1);
        sViewsWithIds.put(R.id.findDiffWordView, 2);
        sViewsWithIds.put(R.id.hintView, 3);
        sViewsWithIds.put(R.id.tvTip, 4);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentGameFindDiffWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots: the root, errView, findDiffWordView, hintView and tvTip.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public FragmentGameFindDiffWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 0 local fields, since no observable value is watched; each cast throws
        // ClassCastException if its view has another type.
        super(bindingComponent, view, 0
                , (android.widget.ImageView) bindings[1]
                , (com.valtaza.game.fdw.FindDiffWordView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping has used it.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
