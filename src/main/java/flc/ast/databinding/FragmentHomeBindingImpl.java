/*
 * Turns an inflated home tab into a binding with eight views resolved. The two-argument
 * constructor has mapBindings fill a nine-slot array, which holds the root and the ids listed in
 * sViewsWithIds. The array constructor then casts each slot to the base's parameter in the base's
 * order. dirtyFlags is shared by invalidateAll, which sets it and schedules a rebind, by
 * hasPendingBindings, which reads it, and by executeBindings, which clears it. No variables or
 * observed fields exist, so a rebind changes no views.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import gzjm.ssbj.glly.R;

/**
 * Binding for the home tab. It has no variables, so binding only caches views.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so these ids take slots 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        // The Banner must take slot 1 because the constructor casts bindings[1] to
        // com.youth.banner.Banner.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.indicatorLayout, 2);
        sViewsWithIds.put(R.id.container1, 3);
        sViewsWithIds.put(R.id.imgHot, 4);
        // rvHot fills the base's hotList field, and rvRecommend (slot 7) fills recommendList.
        sViewsWithIds.put(R.id.rvHot, 5);
        sViewsWithIds.put(R.id.imgRecommend, 6);
        sViewsWithIds.put(R.id.rvRecommend, 7);
        // container1 (slot 3) and container5 (slot 8) fill event1Container and event5Container.
        sViewsWithIds.put(R.id.container5, 8);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Starts at -1, which is nonzero, so the binding is pending from construction onwards.
     */
    public long dirtyFlags = -1;

    /**
     * 9 is eight id slots plus slot 0 for the root, so every index from 0 to 8 is valid.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 9 is the id slots plus the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Example: indicatorLayout sits in slot 2 but is the base's sixth parameter, so bindings[2]
     * appears sixth.
     */
    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each index is that view's slot above; the order follows the base constructor.
        super(bindingComponent, view, 0
                , (com.youth.banner.Banner) bindings[1]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                );
        // The root always takes slot 0. The cast throws if the layout's root is not a
        // LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the shared lock; the rebind request follows outside it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including -1, means a rebind is pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so the value is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared, since there are no expressions to apply to the views.
            this.dirtyFlags = 0;
        }
    }
}
