/*
 * Abstract base that stores four views of a layout in public final fields for callers to use
 * directly. A subclass finds the views and passes them to the constructor. The constructor hands
 * the binding component, root view and local field count to ViewDataBinding before assigning the
 * fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMineColloctBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container1;

    @NonNull
    public final RelativeLayout container5;

    @NonNull
    public final ImageView homeButton;

    @NonNull
    public final RecyclerView collectList;

    public ActivityMineColloctBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container1, RelativeLayout container5, ImageView homeButton
        , RecyclerView collectList, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container1 = container1;
        this.container5 = container5;
        this.homeButton = homeButton;
        this.collectList = collectList;
    }

}
