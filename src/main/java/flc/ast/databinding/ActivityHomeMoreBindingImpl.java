/*
 * Holds the views of a layout with a SmartRefreshLayout and a RecyclerView, mapped into seven
 * slots with no bound data. The public constructor lets mapBindings find the views. The second
 * constructor casts them into the base class and keeps slot 0 as the root, and invalidateAll
 * finishes construction by requesting a rebind. The rebind reaches executeBindings, which only
 * zeroes dirtyFlags; hasPendingBindings reads that same flag under the object's lock.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import gzjm.ssbj.glly.R;

public class ActivityHomeMoreBindingImpl extends ActivityHomeMoreBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // refreshItem goes to slot 4 and rvMore to slot 5, which the super call casts to
        // SmartRefreshLayout and RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fhHome, 1);
        sViewsWithIds.put(R.id.titleMore, 2);
        sViewsWithIds.put(R.id.container1, 3);
        sViewsWithIds.put(R.id.refreshItem, 4);
        sViewsWithIds.put(R.id.rvMore, 5);
        sViewsWithIds.put(R.id.container5, 6);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Starts at -1 and becomes 1 in the constructor; 0 means up to date.
     */
    public long dirtyFlags = -1;

    public ActivityHomeMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 7 is the slot count: the root plus six ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    public ActivityHomeMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base constructor's parameter order sets the argument order, so container5 in slot 6
        // is passed second; a mismatched view type throws ClassCastException.
        super(bindingComponent, view, 0
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[2]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's ordinary tag before setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Last step, after the root tag and fields are set, so the first rebind starts from a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Locking on this keeps these writes consistent with the reads in
                // hasPendingBindings.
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
        // Accepts any id and value without storing them.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so false is always returned.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so a pass only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }
}
