/*
 * Builds the finger turn binding from an inflated view. mapBindings fills four slots with the root
 * and the ids of sViewsWithIds. The second constructor casts slots 1 to 3 to the superclass's
 * fields and slot 0 to rootLayout.
 */
package com.valtaza.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.R;

/**
 * Binding for the finger turn game.
 */
public class FragmentGameFingerTurnBindingImpl extends FragmentGameFingerTurnBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so these ids take slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fingerTurnView, 1);
        sViewsWithIds.put(R.id.replayView, 2);
        sViewsWithIds.put(R.id.tvTip, 3);
    }

    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public FragmentGameFingerTurnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 4 slots: the root plus fingerTurnView, replayView and tvTip.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public FragmentGameFingerTurnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (com.valtaza.game.view.FingerTurnView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                );
        // The root here is a FrameLayout; a root of any other type makes this cast throw
        // ClassCastException.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties the binding to the root view and requests the first binding pass.
        setRootTag(view);
        invalidateAll();
    }
}
