/*
 * Binds a three-slot layout of two ImageViews with no data. mapBindings finds the views by id. The
 * three-argument constructor casts the two slots into anewButton and homeButton, keeps slot 0 as
 * the root and calls invalidateAll. The pass it schedules ends in executeBindings, which only
 * resets dirtyFlags.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import gzjm.ssbj.glly.R;

public class DialogPinErrorBindingImpl extends DialogPinErrorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // homeBtn takes slot 1 and anewBtn slot 2; the super call passes slot 2 first because
        // anewButton is the base constructor's first parameter.
        sViewsWithIds.put(R.id.homeBtn, 1);
        sViewsWithIds.put(R.id.anewBtn, 2);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * The constructor replaces -1 with 1; zero means up to date.
     */
    public long dirtyFlags = -1;

    public DialogPinErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: the root and the two ImageViews.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public DialogPinErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A view of another type at either id makes its cast throw ClassCastException.
        super(bindingComponent, view, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Requested last, after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock shared with hasPendingBindings.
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
        // Nothing is kept for any id.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so false is returned.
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
