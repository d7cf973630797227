/*
 * Concrete settings-screen binding. mapBindings fills a six-slot array from the static id table.
 * The constructor hands slots 1 to 5 to the base class, keeps slot 0 as its own rootLayout, and
 * then schedules a rebind. With no variables, each bind pass only resets the dirty flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gzjm.ssbj.glly.R;

public class PersonSettingBindingImpl extends PersonSettingBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  /**
   * Unlike the item bindings, this root is held by the subclass rather than the abstract base, and
   * it is taken from slot 0.
   */
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public PersonSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 6 slots: the root plus the five ids registered below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ivSettingBack, 1);
    sViewsWithIds.put(R.id.settingTitle, 2);
    // The container1 id fills slot 3, which the constructor casts to RelativeLayout for
    // container1Layout. In the same way, container5 in slot 5 becomes container5Layout.
    sViewsWithIds.put(R.id.container1, 3);
    sViewsWithIds.put(R.id.ivSettingSwitch, 4);
    sViewsWithIds.put(R.id.container5, 5);
  }

  public PersonSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[3],
        (android.widget.RelativeLayout) bindings[5], (android.widget.ImageView) bindings[1],
        (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[2]);
    // Java requires the super call to come first, so the root can only be read after it returns.
    // It must be assigned before its tag is cleared.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
      // Any set bit, including the initial 0x1, means a bind pass is still pending.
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
