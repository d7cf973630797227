/*
 * Maps the inflated layout k into a three-slot view array and fills the base fields from it. The
 * static id table decides each view's slot, and the short constructor runs mapBindings with that
 * table. The array constructor then casts slot 0 to the root and slots 1 and 2 to b and c.
 */
package com.valtaza.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.R;

/**
 * Binding for the one-stroke level pages (layout k).
 */
public class FragmentGameYbLevelContainerBindingImpl extends FragmentGameYbLevelContainerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so these ids take slots 1 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.b, 1);
        sViewsWithIds.put(R.id.c, 2);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentGameYbLevelContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 3 counts slot 0 for the root plus the two id slots, so raise it whenever an id is added
        // to the table.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public FragmentGameYbLevelContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[2]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty so one rebind pass runs; with no variables that pass only clears
        // the flag.
        invalidateAll();
    }
}
