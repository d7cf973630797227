/*
 * Fills DialogGameLevelBinding's four TextView fields from a layout mapped into five slots and
 * binds no data. mapBindings finds the views by id. The three-argument constructor casts them into
 * the base constructor, keeps slot 0 as the root and calls invalidateAll. The resulting pass ends
 * in executeBindings, which only clears dirtyFlags.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import gzjm.ssbj.glly.R;

public class DialogGameLevelBindingImpl extends DialogGameLevelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots go in the order easy, medium, difficult, expert; the super call passes slot 3
        // first because tvDifficult is the base constructor's first parameter, so each field gets
        // the view with the matching id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvEasy, 1);
        sViewsWithIds.put(R.id.tvMedium, 2);
        sViewsWithIds.put(R.id.tvDifficult, 3);
        sViewsWithIds.put(R.id.tvExpert, 4);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Nonzero means pending; the constructor turns -1 into 1.
     */
    public long dirtyFlags = -1;

    public DialogGameLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots: the root plus four TextViews.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public DialogGameLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // If the view at one of these ids is not a TextView, that cast throws ClassCastException.
        super(bindingComponent, view, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Called once the fields and root tag are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by the object's lock, like the reads in hasPendingBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // True until executeBindings resets the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id while keeping nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero fields are observed, so no change is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass has nothing to evaluate and only clears the flag.
            this.dirtyFlags = 0;
        }
    }
}
