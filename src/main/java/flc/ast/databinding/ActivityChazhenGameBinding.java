package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.jfcz.JfczView;

/**
 * Base for the pin game binding. Fields keep their short names; sudoLevel is accepted but not stored.
 */
public abstract class ActivityChazhenGameBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout b;

    @NonNull
    public final ImageView c;

    @NonNull
    public final JfczView d;

    @NonNull
    public final ImageView e;

    @NonNull
    public final ImageView f;

    @NonNull
    public final ImageView g;

    @NonNull
    public final ImageView h;

    @NonNull
    public final TextView i;

    @NonNull
    public final ImageView j;

    /**
     * The subclass passes 0 for _localFieldCount. Parameters follow the alphabetical order of
     * the view ids.
     */
    public ActivityChazhenGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout b, ImageView c, JfczView d
        , ImageView e, ImageView f, ImageView g
        , ImageView h, ImageView sudoLevel, TextView i
        , ImageView j) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }

}
