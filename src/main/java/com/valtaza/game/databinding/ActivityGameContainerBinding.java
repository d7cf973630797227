package com.valtaza.game.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * Base for the game host screen, filled from the mapped bindings array.
 */
public abstract class ActivityGameContainerBinding extends ViewsOnlyBinding {
    @NonNull
    public final ImageView backView;

    public ActivityGameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
    }
}
