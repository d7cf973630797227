/*
 * Fills the fields of ActivityMineColloctBinding from a layout mapped into six slots and binds no
 * data. mapBindings finds the views by id. The three-argument constructor casts slots 3, 5, 1 and
 * 4 into container1, container5, homeButton and collectList, keeps slot 0 as the root, then calls
 * invalidateAll. The rebind that follows ends in executeBindings, which only clears dirtyFlags.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import gzjm.ssbj.glly.R;

public class ActivityMineColloctBindingImpl extends ActivityMineColloctBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // fhHome takes slot 1, so the view with that id becomes homeButton; rvCollect takes slot 4
        // and becomes collectList.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fhHome, 1);
        sViewsWithIds.put(R.id.titleMore, 2);
        sViewsWithIds.put(R.id.container1, 3);
        sViewsWithIds.put(R.id.rvCollect, 4);
        sViewsWithIds.put(R.id.container5, 5);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Nonzero means a rebind is pending; the constructor replaces -1 with 1.
     */
    public long dirtyFlags = -1;

    public ActivityMineColloctBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public ActivityMineColloctBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A view of another type at one of these ids makes its cast throw ClassCastException
        // during construction.
        super(bindingComponent, view, 0
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[2]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag so that setRootTag can attach this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Comes after the fields and the root tag are set, so the scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by this object's lock, which hasPendingBindings and executeBindings also
                // take.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has reset the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id is reported as set, though nothing is kept.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, a pass only resets the flag.
            this.dirtyFlags = 0;
        }
    }
}
