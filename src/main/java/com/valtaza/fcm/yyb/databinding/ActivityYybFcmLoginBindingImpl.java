/*
 * Concrete binding for the login layout. A static table maps the button's id to slot 1, and the
 * constructor pulls the root FrameLayout and the button out of the mapped view array. It then
 * marks itself dirty and requests a rebind. The layout declares no variables, so executeBindings
 * only clears the dirty flag.
 */
package com.valtaza.fcm.yyb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.fcm.yyb.R$id;

public class ActivityYybFcmLoginBindingImpl extends ActivityYybFcmLoginBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 must match the bindings[1] cast in the constructor; slot 0 is taken by the root view.
    sViewsWithIds.put(R$id.loginButton, 1);
  }

  @NonNull
  public final FrameLayout rootLayout;
  public long mDirtyFlags = -1;

  public ActivityYybFcmLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 2 covers the root at index 0 and the button at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ActivityYybFcmLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing observable is watched, which is consistent with
    // onFieldChange returning false.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
    );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags the root so the binding can later be looked up from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only dirty bit; hasPendingBindings reports true until executeBindings resets
      // the flags to 0.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports any variable as handled without storing it, since nothing in this binding reads
    // variables.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
