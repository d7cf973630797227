/*
 * Binds a three-slot layout, a title TextView and a RecyclerView, with no data. mapBindings fills
 * the slots by id. The constructor passes slot 2 as barrierList and slot 1 as the title argument,
 * keeps slot 0 as the root and calls invalidateAll; executeBindings later only resets dirtyFlags.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import gzjm.ssbj.glly.R;

public class DialogBarrierBindingImpl extends DialogBarrierBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        // Fully qualified name of the same R class imported above; rvBarrier takes slot 2, which
        // becomes barrierList.
        sViewsWithIds.put(gzjm.ssbj.glly.R.id.rvBarrier, 2);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * The constructor replaces -1 with 1; zero means clean.
     */
    public long dirtyFlags = -1;

    public DialogBarrierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: root, title and list.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public DialogBarrierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A non-RecyclerView at rvBarrier makes this cast throw ClassCastException.
        super(bindingComponent, view, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Runs after the fields and root tag are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock that hasPendingBindings reads with.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Nothing is stored for any id.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no rebind is triggered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only clears the flag.
            this.dirtyFlags = 0;
        }
    }
}
