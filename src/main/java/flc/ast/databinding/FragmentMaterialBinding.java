package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the material tab. The subclass fills these fields from the mapped bindings array.
 */
public abstract class FragmentMaterialBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout event1Container;

    @NonNull
    public final TextView materialTitle1;

    @NonNull
    public final TextView materialTitle2;

    @NonNull
    public final RecyclerView materialList;

    @NonNull
    public final RecyclerView materialTitleList;

    /**
     * The subclass passes 0 for _localFieldCount. Parameters follow the alphabetical order of
     * the view ids.
     */
    public FragmentMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout event1Container, TextView materialTitle1, TextView materialTitle2
        , RecyclerView materialList, RecyclerView materialTitleList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.materialTitle1 = materialTitle1;
        this.materialTitle2 = materialTitle2;
        this.materialList = materialList;
        this.materialTitleList = materialTitleList;
    }

}
