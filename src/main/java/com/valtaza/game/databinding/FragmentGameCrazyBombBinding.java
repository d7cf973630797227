/*
 * Keeps the crazy bomb game's board view, event layer, and replay and set buttons as final fields,
 * each set once by the constructor after the component, root and observed-field count go to the
 * superclass.
 */
package com.valtaza.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valtaza.game.view.CrazyBombView;

/**
 * Base for the crazy bomb game, filled from the mapped bindings array.
 */
public abstract class FragmentGameCrazyBombBinding extends ViewsOnlyBinding {
    @NonNull
    public final CrazyBombView crazyBombView;

    @NonNull
    public final FrameLayout eventView;

    @NonNull
    public final TextView replayButton;

    @NonNull
    public final TextView setButton;

    /**
     * The arguments follow bindings slots 1 to 4, in the order the subclass passes them.
     */
    public FragmentGameCrazyBombBinding(Object _bindingComponent, View _root, int _localFieldCount, CrazyBombView crazyBombView, FrameLayout eventView, TextView replayButton, TextView setButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.crazyBombView = crazyBombView;
        this.eventView = eventView;
        this.replayButton = replayButton;
        this.setButton = setButton;
    }
}
