/*
 * Maps layout resource ids and layout tags to binding classes for this package's one data-bound
 * layout, the login tip dialog. getDataBinder translates the resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local number and checks the root view's tag before building
 * DialogBaseLoginTipBindingImpl. collectDependencies adds the mappers of the two libraries this
 * module builds on, so their layouts can be resolved as well.
 */
package com.valtaza.fcm.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.fcm.base.databinding.DialogBaseLoginTipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGBASELOGINTIPLAYOUT = 1;

  /**
   * SparseIntArray.get returns 0 for missing keys, so 0 stands for a layout outside this module
   * and local numbers start at 1.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.dialogBaseLoginTipLayout, LAYOUT_DIALOGBASELOGINTIPLAYOUT);
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Index 0 is the data binding catch-all key; no other variable ids are listed.
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/dialog_base_login_tip_0", R$layout.dialogBaseLoginTipLayout);
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new stark.common.basic.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGBASELOGINTIPLAYOUT: {
          // The tag must be the layout name with the _0 suffix; any other tag throws
          // IllegalArgumentException rather than binding the view.
          if ("layout/dialog_base_login_tip_0".equals(tag)) {
            return new DialogBaseLoginTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_login_tip is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so even a known layout id reaches the null return after the tag
      // check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/dialog_base_login_tip_0" yields the dialog layout id; any other tag, or
    // null, yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }
}
