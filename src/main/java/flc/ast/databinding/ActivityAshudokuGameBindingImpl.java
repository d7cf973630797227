/*
 * Connects an inflated layout to typed view fields and binds no data to them. The two-argument
 * constructor has mapBindings collect ten views into an array. The three-argument constructor
 * casts each slot into the base class constructor, keeps slot 0 as the root, and calls
 * invalidateAll to schedule a pass. Each pass ends in executeBindings, which only resets
 * dirtyFlags. That flag is the one piece of state the flag methods share, and they touch it under
 * the object's own lock.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import gzjm.ssbj.glly.R;

public class ActivityAshudokuGameBindingImpl extends ActivityAshudokuGameBinding {

    /**
     * Null tells mapBindings that no included layouts need bindings of their own.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array, with slot 0 left for the root; for
        // example, btn1 lands in slot 8 and is later cast to ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fhHome, 1);
        sViewsWithIds.put(R.id.titleMore, 2);
        sViewsWithIds.put(R.id.container1, 3);
        sViewsWithIds.put(R.id.sudoLevel, 4);
        sViewsWithIds.put(R.id.rlEv1Container, 5);
        sViewsWithIds.put(R.id.shuDuView, 6);
        sViewsWithIds.put(R.id.rvNum, 7);
        sViewsWithIds.put(R.id.btn1, 8);
        sViewsWithIds.put(R.id.btn2, 9);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Nonzero means a rebind is pending; the initial -1 lasts only until the constructor's
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    public ActivityAshudokuGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 10 is the array size: slot 0 for the root plus the nine mapped ids in slots 1 to 9.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    public ActivityAshudokuGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in the order of the base constructor's parameters, not in slot order;
        // if the layout holds another view type at one of these ids, that cast throws
        // ClassCastException. The 0 registers no observable fields.
        super(bindingComponent, view, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[5]
                , (stark.common.basic.view.container.StkRecycleView) bindings[7]
                , (com.valtaza.game.shudu.ShuDuView) bindings[6]
                , (stark.common.basic.view.StkTextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Called last, so the fields and the root tag are in place before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the object's lock so that hasPendingBindings and executeBindings,
                // possibly on other threads, see the change.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any id and value are accepted and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable was registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only marks the binding clean, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
}
