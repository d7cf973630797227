/*
 * Maps the bomb count dialog's inflated views into its binding. The two-argument constructor has
 * mapBindings place the root in slot 0 and each id of sViewsWithIds in its slot. The
 * three-argument constructor casts slots 1 to 3 for the superclass and keeps slot 0 as rootLayout.
 */
package com.valtaza.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.R;

/**
 * Binding for the bomb count dialog.
 */
public class DialogGameCbvSetBindingImpl extends DialogGameCbvSetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so these ids take slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancelButton, 1);
        sViewsWithIds.put(R.id.confirmButton, 2);
        sViewsWithIds.put(R.id.pickerView, 3);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public DialogGameCbvSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 4 slots: the root plus the cancel, confirm and picker views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public DialogGameCbvSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A view whose type differs from its cast, such as a non-PickerView under pickerView,
        // throws ClassCastException here.
        super(bindingComponent, view, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (org.jaaksi.pickerview.widget.PickerView) bindings[3]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
