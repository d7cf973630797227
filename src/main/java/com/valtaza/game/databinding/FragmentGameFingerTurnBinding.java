/*
 * Keeps the finger turn game's board, replay button and tip text as final fields, stored once by
 * the constructor after passing the component, root and observed-field count up.
 */
package com.valtaza.game.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valtaza.game.view.FingerTurnView;

/**
 * Base for the finger turn game, filled from the mapped bindings array.
 */
public abstract class FragmentGameFingerTurnBinding extends ViewsOnlyBinding {
    @NonNull
    public final FingerTurnView fingerTurnView;

    @NonNull
    public final TextView replayView;

    @NonNull
    public final TextView tvTip;

    /**
     * The views come in the order of bindings slots 1 to 3.
     */
    public FragmentGameFingerTurnBinding(Object _bindingComponent, View _root, int _localFieldCount, FingerTurnView fingerTurnView, TextView replayView, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fingerTurnView = fingerTurnView;
        this.replayView = replayView;
        this.tvTip = tvTip;
    }
}
