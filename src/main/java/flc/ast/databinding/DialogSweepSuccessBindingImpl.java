/*
 * Turns an inflated sweep success dialog into a binding that holds its time text plus home and
 * new-game image buttons. mapBindings resolves the root and the three ids from sViewsWithIds into
 * a four-slot array, and the array constructor hands those slots to the base in its parameter
 * order. invalidateAll, hasPendingBindings and executeBindings share the dirtyFlags long: the
 * first sets it and schedules a rebind, the second reads it, and the third clears it. Nothing else
 * changes the views.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import gzjm.ssbj.glly.R;

/**
 * Binding for the sweep success dialog. It has no variables, so binding only caches views.
 */
public class DialogSweepSuccessBindingImpl extends DialogSweepSuccessBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so these ids take slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 holds tvTime, which the constructor passes as the base's timeText field, so the
        // id and field names differ.
        sViewsWithIds.put(R.id.tvTime, 1);
        sViewsWithIds.put(R.id.homeBtn, 2);
        sViewsWithIds.put(R.id.newBtn, 3);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Starts nonzero (-1), so hasPendingBindings returns true from the moment the binding is
     * built.
     */
    public long dirtyFlags = -1;

    public DialogSweepSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 4 is the id slots plus the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Example: homeBtn (slot 2) goes first and newBtn (slot 3) second, matching the base
     * parameters, while slot 1 comes last as timeText.
     */
    public DialogSweepSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each index is that view's slot above; the order follows the base constructor.
        super(bindingComponent, view, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
                );
        // mapBindings stores the root in slot 0. A root that is not a LinearLayout makes this cast
        // throw.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock matches the one in hasPendingBindings and executeBindings. The rebind
                // request is made outside the lock.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // -1 and 1 both count as pending; only executeBindings brings the flag back to 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is dropped, yet true is still returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, because no observable fields are bound.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, because no bound expressions exist to run.
            this.dirtyFlags = 0;
        }
    }
}
