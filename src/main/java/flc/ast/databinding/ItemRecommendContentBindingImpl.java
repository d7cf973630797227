/*
 * Binds the recommend-content item layout the same way as the more-recommend binding, but with its
 * own id-to-slot numbering, so the two tables and their casts are not interchangeable. The root
 * sits in slot 0. With no variables or observed fields, each bind pass only sets and clears the
 * dirty flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gzjm.ssbj.glly.R;

public class ItemRecommendContentBindingImpl extends ItemRecommendContentBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  /**
   * Starts with every bit set. invalidateAll in the constructor narrows it to 0x1 until the first
   * executeBindings resets it to 0.
   */
  public long mDirtyFlags = -1L;

  public ItemRecommendContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 11 slots: the root at 0 and the ten ids below at 1 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The numbering differs from ItemMoreRecommendBindingImpl: here ivText is 1 and ivImage is 2,
    // and the constructor's casts follow this table.
    sViewsWithIds.put(R.id.ivText, 1);
    sViewsWithIds.put(R.id.ivImage, 2);
    sViewsWithIds.put(R.id.ivContent, 3);
    sViewsWithIds.put(R.id.view, 4);
    sViewsWithIds.put(R.id.ivTime, 5);
    sViewsWithIds.put(R.id.ivSee, 6);
    sViewsWithIds.put(R.id.ivSeeCount, 7);
    sViewsWithIds.put(R.id.ivShare, 8);
    sViewsWithIds.put(R.id.ivCollect, 9);
    sViewsWithIds.put(R.id.ivCollectCount, 10);
  }

  /**
   * As an example of matching the table, the RoundImageView is read from bindings[2] and the plain
   * View from bindings[4].
   */
  public ItemRecommendContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9], (android.widget.TextView) bindings[10],
            (android.widget.TextView) bindings[3], (stark.common.basic.view.RoundImageView) bindings[2], (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7], (android.widget.ImageView) bindings[8], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0], (android.view.View) bindings[4]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and schedules a rebind, so executeBindings runs once after construction.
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
    // Accepts any variable id and reports it as set, even though nothing is stored.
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
