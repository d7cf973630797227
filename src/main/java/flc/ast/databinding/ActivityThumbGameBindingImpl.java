/*
 * Fills ActivityThumbGameBinding's fields from a layout mapped into five slots and binds no data.
 * mapBindings finds the views by id. The three-argument constructor casts slots 2, 1, 3 and 4 into
 * container1, homeButton, fingerTurnView and tipText, keeps slot 0 as the root and calls
 * invalidateAll. The rebind it schedules ends in executeBindings, which only zeroes dirtyFlags.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import gzjm.ssbj.glly.R;

public class ActivityThumbGameBindingImpl extends ActivityThumbGameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // ftvView gets slot 3 and becomes fingerTurnView; tvTip gets slot 4 and becomes tipText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fhHome, 1);
        sViewsWithIds.put(R.id.container1, 2);
        sViewsWithIds.put(R.id.ftvView, 3);
        sViewsWithIds.put(R.id.tvTip, 4);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Nonzero marks a pending rebind; the constructor turns -1 into 1.
     */
    public long dirtyFlags = -1;

    public ActivityThumbGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots: the root plus four ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public ActivityThumbGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast throws ClassCastException if the layout holds another view type at that id.
        super(bindingComponent, view, 0
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (com.valtaza.game.view.FingerTurnView) bindings[3]
                , (android.widget.TextView) bindings[4]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Called after the fields and root tag are set, so the rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock shared with hasPendingBindings and executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts any variable without storing it.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so false is returned.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so the pass only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }
}
