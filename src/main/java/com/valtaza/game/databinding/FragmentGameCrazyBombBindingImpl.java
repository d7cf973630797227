/*
 * Creates the crazy bomb binding from an inflated view. The two-argument constructor has
 * mapBindings build a five-slot array, with the root at 0 and the four ids of sViewsWithIds at 1
 * to 4. The three-argument constructor casts those slots to the superclass's fields.
 */
package com.valtaza.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.R;

/**
 * Binding for the crazy bomb game.
 */
public class FragmentGameCrazyBombBindingImpl extends FragmentGameCrazyBombBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so these ids take slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.crazyBombView, 1);
        sViewsWithIds.put(R.id.eventView, 2);
        sViewsWithIds.put(R.id.replayButton, 3);
        sViewsWithIds.put(R.id.setButton, 4);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentGameCrazyBombBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 5 is the root plus four ids; the count must stay one above the highest slot.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public FragmentGameCrazyBombBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 must be a CrazyBombView, or the cast throws ClassCastException.
        super(bindingComponent, view, 0
                , (com.valtaza.game.view.CrazyBombView) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view, then requests the first binding pass.
        setRootTag(view);
        invalidateAll();
    }
}
