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
 * Base for the sudoku game binding. Fields keep their short names; rlEv1Container is accepted but not stored.
 */
public abstract class ActivityAshudokuGameBinding extends ViewDataBinding {
    @NonNull
    public final ImageView b;

    @NonNull
    public final ImageView c;

    @NonNull
    public final RelativeLayout d;

    @NonNull
    public final ImageView e;

    @NonNull
    public final StkRecycleView f;

    @NonNull
    public final ShuDuView g;

    @NonNull
    public final StkTextView h;

    @NonNull
    public final TextView i;

    /**
     * The subclass passes 0 for _localFieldCount. Parameters follow the alphabetical order of
     * the view ids.
     */
    public ActivityAshudokuGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView b, ImageView c, RelativeLayout d
        , ImageView e, StkRelativeLayout rlEv1Container, StkRecycleView f
        , ShuDuView g, StkTextView h, TextView i) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

}
