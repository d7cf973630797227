/*
 * Gives the sweep game screen typed access to its views: a bomb board, a container layout, a back
 * button, the game area and four text views. A subclass looks each view up, then passes them all
 * to the constructor, which stores them in public final fields so callers never search by id. The
 * fields are set only in the constructor, so they stay fixed for the binding's life.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.CrazyBombView;
import stark.common.basic.view.StkTextView;

/**
 * Base for the sweep game binding. ivAgain is accepted but not stored.
 */
public abstract class ActivitySweepGameBinding extends ViewDataBinding {
    @NonNull
    public final CrazyBombView bombView;

    @NonNull
    public final RelativeLayout container1;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final LinearLayout gameContainer;

    @NonNull
    public final StkTextView difficultyText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView bombCountText;

    @NonNull
    public final TextView timeText;

    /**
     * The subclass passes 0 for _localFieldCount. Parameters follow the alphabetical order of
     * the view ids.
     */
    public ActivitySweepGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CrazyBombView bombView, RelativeLayout container1, ImageView backButton
        , ImageView ivAgain, LinearLayout gameContainer, StkTextView difficultyText
        , TextView levelText, TextView bombCountText, TextView timeText) {
        // Java requires this call first, and the final fields below can be assigned only here,
        // once, after the ViewDataBinding setup.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument goes to its same-named field, so a maintainer who reorders the parameters
        // must also reorder the caller's arguments.
        this.bombView = bombView;
        this.container1 = container1;
        this.backButton = backButton;
        this.gameContainer = gameContainer;
        this.difficultyText = difficultyText;
        this.levelText = levelText;
        this.bombCountText = bombCountText;
        this.timeText = timeText;
    }

}
