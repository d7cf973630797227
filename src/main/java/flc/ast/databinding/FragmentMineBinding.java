/*
 * Gives the mine tab typed access to two RelativeLayout containers and seven TextViews through
 * public final fields. A subclass resolves each view and passes it to the constructor, which
 * stores it after the ViewDataBinding setup. Every field is assigned once here, so callers can
 * keep the references for the binding's life.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the mine tab. The subclass fills these fields from the mapped bindings array.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout event1Container;

    @NonNull
    public final RelativeLayout event5Container;

    /**
     * Declared as a TextView despite the iv prefix, as are the next five fields, so any cast or
     * call must treat them as text views.
     */
    @NonNull
    public final TextView ivAbount;

    @NonNull
    public final TextView ivCollectBox;

    @NonNull
    public final TextView ivHide;

    @NonNull
    public final TextView ivOpinion;

    @NonNull
    public final TextView ivPinion;

    @NonNull
    public final TextView ivSetting;

    /**
     * The only field with a tv prefix. Like the others, it is a TextView.
     */
    @NonNull
    public final TextView tvCollectCount;

    /**
     * The subclass passes 0 for _localFieldCount. Parameters follow the alphabetical order of
     * the view ids.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout event1Container, RelativeLayout event5Container, TextView ivAbount
        , TextView ivCollectBox, TextView ivHide, TextView ivOpinion
        , TextView ivPinion, TextView ivSetting, TextView tvCollectCount) {
        // Java requires this call first. Each final field below then takes its same-named
        // parameter exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivAbount = ivAbount;
        this.ivCollectBox = ivCollectBox;
        this.ivHide = ivHide;
        this.ivOpinion = ivOpinion;
        this.ivPinion = ivPinion;
        this.ivSetting = ivSetting;
        this.tvCollectCount = tvCollectCount;
    }

}
