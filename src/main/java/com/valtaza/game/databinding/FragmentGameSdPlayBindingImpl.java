/*
 * Creates the sudoku board binding. The two-argument constructor has mapBindings collect the root
 * and the views with ids rvNumBtn and shuDuView into three slots. The three-argument constructor
 * casts slots 1 and 2 for the superclass, keeps slot 0 as rootLayout and registers the binding on
 * the root.
 */
package com.valtaza.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.R;

/**
 * Binding for the sudoku board.
 */
public class FragmentGameSdPlayBindingImpl extends FragmentGameSdPlayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so these ids take slots 1 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvNumBtn, 1);
        sViewsWithIds.put(R.id.shuDuView, 2);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentGameSdPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 3 slots: the root plus two ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public FragmentGameSdPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 must be a ShuDuView, or the cast throws ClassCastException.
        super(bindingComponent, view, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.valtaza.game.shudu.ShuDuView) bindings[2]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
