/*
 * Abstract base that keeps the list view of a layout in a public final field, after passing the
 * binding component, root and field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogBarrierBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView barrierList;

    public DialogBarrierBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView barrierList, TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierList = barrierList;
    }

}
