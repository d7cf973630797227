package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the game tab. The subclass fills these fields from the mapped bindings array.
 */
public abstract class FragmentGameBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout event1Container;

    @NonNull
    public final RelativeLayout event5Container;

    @NonNull
    public final TextView czImg;

    @NonNull
    public final TextView sdImg;

    @NonNull
    public final TextView slImg;

    @NonNull
    public final TextView zpImg;

    /**
     * The subclass passes 0 for _localFieldCount. Parameters follow the alphabetical order of
     * the view ids.
     */
    public FragmentGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout event1Container, RelativeLayout event5Container, TextView czImg
        , TextView sdImg, TextView slImg, TextView zpImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.czImg = czImg;
        this.sdImg = sdImg;
        this.slImg = slImg;
        this.zpImg = zpImg;
    }

}
