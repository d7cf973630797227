/*
 * Concrete binding for the login tip layout. The constructor maps the view tree into an array
 * indexed by the numbers in sViewsWithIds, passes slots 1 to 4 to the parent as typed views and
 * keeps the root frame from slot 0. No variables or observable fields are bound, so the dirty flag
 * only records whether a first binding pass is pending.
 */
package com.valtaza.fcm.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.fcm.base.R$id;

public class DialogBaseLoginTipBindingImpl extends DialogBaseLoginTipBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots start at 1 because slot 0 is the root; the 5 passed to mapBindings counts these four
    // views plus the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R$id.tipLayoutId, 1);
    sViewsWithIds.put(R$id.contentLayoutId, 2);
    sViewsWithIds.put(R$id.exitButtonId, 3);
    sViewsWithIds.put(R$id.loginButtonId, 4);
  }
  // views
  @NonNull
  public final FrameLayout mboundView0;

  public DialogBaseLoginTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public DialogBaseLoginTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (stark.common.basic.view.StkTextView) bindings[3]
        , (stark.common.basic.view.StkTextView) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (stark.common.basic.view.container.StkLinearLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The root's layout tag is no longer needed once views are mapped, so it is cleared before
    // setRootTag records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag; it is set here and a rebind is requested, and executeBindings
        // clears it because nothing needs binding.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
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
        switch (localFieldId) {
        }
        return false;
    }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
