/*
 * Gives the home tab typed access to its views: a banner, its indicator row, two container
 * layouts, two heading texts and two RecyclerViews. A subclass resolves the views and passes them
 * to the constructor, which stores each in a public final field after the ViewDataBinding setup.
 * Callers read these fields directly, for example to attach adapters to the two lists.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

/**
 * Base for the home tab. The subclass fills these fields from the mapped bindings array.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * Banner comes from the com.youth.banner library. Its matching indicator views live in
     * indicatorLayout.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final RelativeLayout event1Container;

    @NonNull
    public final RelativeLayout event5Container;

    @NonNull
    public final TextView imgHot;

    @NonNull
    public final TextView imgRecommend;

    @NonNull
    public final LinearLayout indicatorLayout;

    /**
     * The subclass fills this field from the view with id rvHot, so the field name and the id
     * differ.
     */
    @NonNull
    public final RecyclerView hotList;

    @NonNull
    public final RecyclerView recommendList;

    /**
     * The subclass passes 0 for _localFieldCount. Parameters follow the alphabetical order of
     * the view ids.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner, RelativeLayout event1Container, RelativeLayout event5Container
        , TextView imgHot, TextView imgRecommend, LinearLayout indicatorLayout
        , RecyclerView hotList, RecyclerView recommendList) {
        // This call must come first in Java. After it, each final field is assigned exactly once
        // from its same-named parameter.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.imgHot = imgHot;
        this.imgRecommend = imgRecommend;
        this.indicatorLayout = indicatorLayout;
        this.hotList = hotList;
        this.recommendList = recommendList;
    }

}
