/*
 * Carries the find-the-different-character game's error image, word grid view, and hint and tip
 * texts as final fields, set once in the constructor after the component, root and observed-field
 * count reach the superclass.
 */
package com.valtaza.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valtaza.game.fdw.FindDiffWordView;

/**
 * Base for the find-the-different-character game, filled from the mapped bindings array.
 */
public abstract class FragmentGameFindDiffWordBinding extends ViewsOnlyBinding {
    @NonNull
    public final ImageView errView;

    @NonNull
    public final FindDiffWordView findDiffWordView;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final TextView tvTip;

    /**
     * errView, findDiffWordView, hintView and tvTip arrive from bindings slots 1 to 4, in that
     * order.
     */
    public FragmentGameFindDiffWordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView errView, FindDiffWordView findDiffWordView, TextView hintView, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errView = errView;
        this.findDiffWordView = findDiffWordView;
        this.hintView = hintView;
        this.tvTip = tvTip;
    }
}
