/*
 * Holds the one-stroke screen's back button and event container as final fields, set once in the
 * constructor and passed up with the component, root and observed-field count.
 */
package com.valtaza.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * Base for the one-stroke screen, filled from the mapped bindings array.
 */
public abstract class ActivityGameYibiBinding extends ViewsOnlyBinding {
    @NonNull
    public final ImageView backView;

    @NonNull
    public final FrameLayout eventContainer;

    public ActivityGameYibiBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backView, FrameLayout eventContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.eventContainer = eventContainer;
    }
}
