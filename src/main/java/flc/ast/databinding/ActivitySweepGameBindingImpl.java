/*
 * Exposes the views of a ten-slot layout, including a CrazyBombView, as typed fields and binds no
 * data. The two-argument constructor lets mapBindings collect views by id. The other constructor
 * casts them into the base constructor, keeps slot 0 as the root LinearLayout and calls
 * invalidateAll. dirtyFlags is guarded by the object's lock: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it as the last step of each rebind.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import gzjm.ssbj.glly.R;

public class ActivitySweepGameBindingImpl extends ActivitySweepGameBinding {

    /**
     * Null means there are no included layouts for mapBindings to bind separately.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // cbvView maps to slot 9, which is cast to CrazyBombView and passed as the first view
        // argument of the super call; sweepLevel in slot 4 becomes a StkTextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fhHome, 1);
        sViewsWithIds.put(R.id.titleMore, 2);
        sViewsWithIds.put(R.id.container1, 3);
        sViewsWithIds.put(R.id.sweepLevel, 4);
        sViewsWithIds.put(R.id.ivAgain, 5);
        sViewsWithIds.put(R.id.sweepBox, 6);
        sViewsWithIds.put(R.id.tvThoumb, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.cbvView, 9);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Zero means clean; the constructor replaces the initial -1 with 1.
     */
    public long dirtyFlags = -1;

    public ActivitySweepGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Ten slots, the root included.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    public ActivitySweepGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order matches the base constructor's parameters, not the slot numbers; a type
        // mismatch at any id throws ClassCastException.
        super(bindingComponent, view, 0
                , (flc.ast.view.CrazyBombView) bindings[9]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (stark.common.basic.view.StkTextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's ordinary tag is cleared; setRootTag then ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Requested only once all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock that the reads in hasPendingBindings also use.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass runs executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Keeps nothing and returns true for every id.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions, so a pass just marks the binding clean.
            this.dirtyFlags = 0;
        }
    }
}
