/*
 * Binds a layout of eleven slots to typed view fields and keeps only a dirty flag as state. The
 * two-argument constructor calls mapBindings, which fills the slot array by view id. The
 * three-argument constructor casts the slots into the base class fields, keeps slot 0 as the root
 * LinearLayout and then calls invalidateAll. That call schedules a pass ending in executeBindings,
 * which clears the flag that hasPendingBindings reads; setVariable and onFieldChange keep no
 * state.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import gzjm.ssbj.glly.R;

public class ActivityChazhenGameBindingImpl extends ActivityChazhenGameBinding {

    /**
     * No included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are array slots 1 to 10; for example, levelMode goes to
        // slot 6 and is cast to ImageView in the super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fhHome, 1);
        sViewsWithIds.put(R.id.titleMore, 2);
        sViewsWithIds.put(R.id.container1, 3);
        sViewsWithIds.put(R.id.sudoLevel, 4);
        sViewsWithIds.put(R.id.jfczView, 5);
        sViewsWithIds.put(R.id.levelMode, 6);
        sViewsWithIds.put(R.id.preLevel, 7);
        sViewsWithIds.put(R.id.pauseBtn, 8);
        sViewsWithIds.put(R.id.tvGoOn, 9);
        sViewsWithIds.put(R.id.nextLevel, 10);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Any nonzero value marks pending work; the constructor replaces -1 with 1.
     */
    public long dirtyFlags = -1;

    public ActivityChazhenGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Eleven slots: the root at 0 and the ten mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    public ActivityChazhenGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slot 3 comes first and slot
        // 10 fifth; a view of another type at any of these ids makes its cast throw
        // ClassCastException.
        super(bindingComponent, view, 0
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (com.valtaza.game.jfcz.JfczView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[9]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root view so
        // it can be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Runs after every field is assigned, so the requested rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the object's monitor, the same lock that hasPendingBindings and
                // executeBindings use.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero local fields, so there is no observed change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist to evaluate, so the pass just resets the flag to mark the
            // binding clean.
            this.dirtyFlags = 0;
        }
    }
}
