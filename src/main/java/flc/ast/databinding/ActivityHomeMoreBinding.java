package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base for the "more" list screen binding. The subclass fills these fields from the mapped bindings array.
 */
public abstract class ActivityHomeMoreBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container1;

    @NonNull
    public final RelativeLayout container5;

    @NonNull
    public final ImageView fhHome;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final RecyclerView rvMore;

    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass passes 0 for _localFieldCount. Parameters follow the alphabetical order of
     * the view ids.
     */
    public ActivityHomeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container1, RelativeLayout container5, ImageView fhHome
        , SmartRefreshLayout smartRefresh, RecyclerView rvMore, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container1 = container1;
        this.container5 = container5;
        this.fhHome = fhHome;
        this.smartRefresh = smartRefresh;
        this.rvMore = rvMore;
        this.tvTitle = tvTitle;
    }

}
