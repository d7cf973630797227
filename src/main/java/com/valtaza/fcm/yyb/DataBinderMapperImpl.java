/*
 * Maps the login layout to its data-binding class for the data-binding library. A layout resource
 * id is first turned into a local number through layoutBindingIds, and the view's tag is checked
 * before the binding is built. Tag strings map back to layout ids through InnerLayoutIdLookup, and
 * binding ids map to names through InnerBrLookup. collectDependencies hands over the mappers of
 * the other modules whose bindings this module relies on.
 */
package com.valtaza.fcm.yyb;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.fcm.yyb.databinding.ActivityYybFcmLoginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYYYBFCMLOGIN = 1;

  /**
   * Keys are layout resource ids and values are local numbers. SparseIntArray.get returns 0 for an
   * unknown id, so local numbers start at 1 and 0 means the layout is not handled here.
   */
  public static final SparseIntArray layoutBindingIds = new SparseIntArray(1);

  static {
    layoutBindingIds.put(R$layout.activityYybFcmLogin, LAYOUT_ACTIVITYYYBFCMLOGIN);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lets the library also consult the base adapters mapper, the fcm base module mapper and the
    // stark common mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valtaza.fcm.base.DataBinderMapperImpl());
    result.add(new stark.common.basic.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutBindingIds.get(layoutId);
    // An unregistered layout gets 0 and falls through to return null, which leaves it to the other
    // mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYYYBFCMLOGIN: {
          // Only this exact tag string builds a binding. A tagged view carrying any other string
          // throws instead of returning null.
          if("layout/activity_yyb_fcm_login_0".equals(tag)) {
            return new ActivityYybFcmLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yyb_fcm_login is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutBindingIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Whatever it holds, the method then returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, so every other id yields null from SparseArray.get.
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_yyb_fcm_login_0", R$layout.activityYybFcmLogin);
    }
  }
}
