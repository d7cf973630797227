/*
 * Holds the pin game screen's views as public final fields: the game view, the home, pause, go-on
 * and level-mode images, the previous and next level images, a container and a title. The
 * constructor stores each argument unchanged. Each argument must sit where the subclass's
 * positional call places it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.jfcz.JfczView;

/**
 * Base for the pin game binding. sudoLevel is accepted but not stored.
 */
public abstract class ActivityChazhenGameBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container1;

    @NonNull
    public final ImageView fhHome;

    @NonNull
    public final JfczView jfczView;

    @NonNull
    public final ImageView levelMode;

    @NonNull
    public final ImageView nextLevel;

    @NonNull
    public final ImageView pauseBtn;

    @NonNull
    public final ImageView preLevel;

    @NonNull
    public final TextView titleMore;

    @NonNull
    public final ImageView tvGoOn;

    /**
     * The subclass passes 0 for _localFieldCount. Parameters follow the alphabetical order of
     * the view ids.
     */
    public ActivityChazhenGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container1, ImageView fhHome, JfczView jfczView
        , ImageView levelMode, ImageView nextLevel, ImageView pauseBtn
        , ImageView preLevel, ImageView sudoLevel, TextView titleMore
        , ImageView tvGoOn) {
        // ViewDataBinding sizes its array of local-field listeners from _localFieldCount, so 0
        // means no observable field is watched here.
        super(_bindingComponent, _root, _localFieldCount);
        this.container1 = container1;
        this.fhHome = fhHome;
        this.jfczView = jfczView;
        this.levelMode = levelMode;
        this.nextLevel = nextLevel;
        this.pauseBtn = pauseBtn;
        this.preLevel = preLevel;
        this.titleMore = titleMore;
        this.tvGoOn = tvGoOn;
    }

}
