/*
 * Gives the bomb count dialog's cancel and confirm buttons and its picker as final fields; the
 * constructor stores them after passing the component, root and observed-field count up.
 */
package com.valtaza.game.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import org.jaaksi.pickerview.widget.PickerView;

/**
 * Base for the bomb count dialog, filled from the mapped bindings array.
 */
public abstract class DialogGameCbvSetBinding extends ViewsOnlyBinding {
    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final PickerView pickerView;

    /**
     * The views come in the order of slots 1 to 3 in the bindings array.
     */
    public DialogGameCbvSetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelButton, TextView confirmButton, PickerView pickerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.pickerView = pickerView;
    }
}
