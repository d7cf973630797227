/*
 * Carries the turn table game's event layer, start button and wheel view as final fields, set once
 * by the constructor after the component, root and observed-field count reach the superclass.
 */
package com.valtaza.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valtaza.game.view.TurnTableView;

/**
 * Base for the turn table game, filled from the mapped bindings array.
 */
public abstract class FragmentGameTurnTableBinding extends ViewsOnlyBinding {
    @NonNull
    public final FrameLayout eventContainer;

    @NonNull
    public final TextView startView;

    @NonNull
    public final TurnTableView turnTableView;

    /**
     * The arguments arrive in the order of bindings slots 1 to 3.
     */
    public FragmentGameTurnTableBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout eventContainer, TextView startView, TurnTableView turnTableView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventContainer = eventContainer;
        this.startView = startView;
        this.turnTableView = turnTableView;
    }
}
