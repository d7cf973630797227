/*
 * Concrete binding for the more-recommend item layout. The static table maps each child view id to
 * a slot in the array that mapBindings fills, with the root in slot 0. The constructor reads those
 * slots into the base class, marks the binding dirty and requests a rebind. Because there are no
 * variables to apply, executeBindings only clears the dirty flag, and that flag is the only thing
 * hasPendingBindings checks.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gzjm.ssbj.glly.R;

public class ItemMoreRecommendBindingImpl extends ItemMoreRecommendBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Dirty bitmask. It starts with every bit set, and invalidateAll in the constructor narrows it
     * to the single bit 0x1 until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public ItemMoreRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: slot 0 for the root plus the ten ids registered below, numbered
        // 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.ivText, 2);
        sViewsWithIds.put(R.id.ivContent, 3);
        sViewsWithIds.put(R.id.ivTime, 4);
        sViewsWithIds.put(R.id.ivSee, 5);
        sViewsWithIds.put(R.id.ivSeeCount, 6);
        sViewsWithIds.put(R.id.ivShare, 7);
        sViewsWithIds.put(R.id.ivCollect, 8);
        sViewsWithIds.put(R.id.ivCollectCount, 9);
        sViewsWithIds.put(R.id.view, 10);
    }

    /**
     * Each array index must match the static table. For example, ivImage was registered as 1, so
     * bindings[1] is cast to RoundImageView.
     */
    public ItemMoreRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8], (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[3], (stark.common.basic.view.RoundImageView) bindings[1], (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[6], (android.widget.ImageView) bindings[7], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[0], (android.view.View) bindings[10]);
        // Clears the tag that mapBindings used to find the root. setRootTag then stores this
        // binding on the root view so it can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value, since this binding keeps no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observed field exists whose change
        // could need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock that invalidateAll uses to set it, so
            // hasPendingBindings sees a consistent value. There are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
