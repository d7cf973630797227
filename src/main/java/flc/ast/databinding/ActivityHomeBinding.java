package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the main screen: the page container and the tab bar. The subclass fills these fields from the mapped bindings array.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final LinearLayout tabBar;

    /**
     * The subclass passes 0 for _localFieldCount. Parameters follow the alphabetical order of
     * the view ids.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout fragmentContainer, LinearLayout tabBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.tabBar = tabBar;
    }

}
