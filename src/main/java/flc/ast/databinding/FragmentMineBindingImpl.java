/*
 * Binds the mine tab's layout. The static id table gives each view with an id a slot in the array
 * that mapBindings fills from the inflated view, and the second constructor hands those slots to
 * the base class as typed fields. The dirty flags start at -1, and the constructor's invalidateAll
 * sets them to 1 and asks for a rebind. executeBindings only clears the flags, since the layout
 * has no variables. hasPendingBindings reports whether the flags are still non-zero.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import gzjm.ssbj.glly.R;

/**
 * Binding for the mine tab. It has no variables, so binding only caches views.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so these ids take slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCollectCount, 1);
        sViewsWithIds.put(R.id.container1, 2);
        sViewsWithIds.put(R.id.ivCollectBox, 3);
        sViewsWithIds.put(R.id.ivSetting, 4);
        sViewsWithIds.put(R.id.ivOpinion, 5);
        sViewsWithIds.put(R.id.ivHide, 6);
        sViewsWithIds.put(R.id.ivPinion, 7);
        sViewsWithIds.put(R.id.ivAbount, 8);
        sViewsWithIds.put(R.id.container5, 9);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Read and written only while holding the lock on this object; any non-zero value means a
     * rebind is pending.
     */
    public long dirtyFlags = -1;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 10 is the id slots plus the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    public FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each index is that view's slot above; the order follows the base constructor.
        super(bindingComponent, view, 0
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the "layout/fragment_mine_0" tag that DataBinderMapperImpl checked before building
        // this binding; setRootTag then marks the view with this binding.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty, so executeBindings runs once before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to views; clearing the flags is what makes
            // hasPendingBindings return false afterwards.
            this.dirtyFlags = 0;
        }
    }
}
