/*
 * Turns an inflated sudoku success dialog into a binding with its two image buttons resolved. The
 * two-argument constructor calls mapBindings, which walks the view tree and fills a three-slot
 * array by using sViewsWithIds. The array constructor then casts the slots into the base fields.
 * dirtyFlags is the only shared state: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reports whether it is nonzero, and executeBindings clears it without touching
 * any view.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import gzjm.ssbj.glly.R;

/**
 * Binding for the sudoku success dialog. It has no variables, so binding only caches views.
 */
public class DialogSudoSuccessBindingImpl extends DialogSudoSuccessBinding {

    /**
     * Null because the layout includes no other bound layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so these ids take slots 1 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homeBtn, 1);
        sViewsWithIds.put(R.id.nextBtn, 2);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Starts at -1 so it is already nonzero before the constructor's invalidateAll sets it to 1,
     * and any nonzero value counts as pending.
     */
    public long dirtyFlags = -1;

    public DialogSudoSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 3 is the id slots plus the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public DialogSudoSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each index is that view's slot above; the order follows the base constructor.
        super(bindingComponent, view, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag links the view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that hasPendingBindings and executeBindings take, so
                // no reader sees a half-updated long.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag: there are no expressions, so the views keep what the layout
            // gave them.
            this.dirtyFlags = 0;
        }
    }
}
