/*
 * Holds the sudoku screen's views as public final fields for the screen code: two image buttons, a
 * container, the home icon, the number list, the board, the level label and a title text. The
 * constructor only stores what the subclass casts from its view array. The argument order must
 * match the subclass's positional call.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.shudu.ShuDuView;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base for the sudoku game binding. rlEv1Container is accepted but not stored.
 */
public abstract class ActivityAshudokuGameBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btn1;

    @NonNull
    public final ImageView btn2;

    @NonNull
    public final RelativeLayout container1;

    @NonNull
    public final ImageView fhHome;

    @NonNull
    public final StkRecycleView rvNum;

    @NonNull
    public final ShuDuView shuDuView;

    @NonNull
    public final StkTextView sudoLevel;

    @NonNull
    public final TextView titleMore;

    /**
     * The subclass passes 0 for _localFieldCount. Parameters follow the alphabetical order of
     * the view ids.
     */
    public ActivityAshudokuGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btn1, ImageView btn2, RelativeLayout container1
        , ImageView fhHome, StkRelativeLayout rlEv1Container, StkRecycleView rvNum
        , ShuDuView shuDuView, StkTextView sudoLevel, TextView titleMore) {
        // ViewDataBinding sizes its array of local-field listeners from _localFieldCount, so 0
        // means no observable field is tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.container1 = container1;
        this.fhHome = fhHome;
        this.rvNum = rvNum;
        this.shuDuView = shuDuView;
        this.sudoLevel = sudoLevel;
        this.titleMore = titleMore;
    }

}
