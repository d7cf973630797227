package com.valtaza.game.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Base for the one-stroke pass dialog (layout d), filled from the mapped bindings array.
 */
public abstract class DialogGameYbPassedBinding extends ViewsOnlyBinding {
    @NonNull
    public final TextView b;

    @NonNull
    public final TextView c;

    public DialogGameYbPassedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView b, TextView c) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.c = c;
    }
}
