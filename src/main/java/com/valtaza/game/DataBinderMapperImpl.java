/*
 * Creates the data-binding object for each of the game module's fourteen layouts. A framework
 * layout resource id is first turned into a local number from 1 to 14 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is then checked against the matching "layout/<name>_0"
 * string, and the concrete *BindingImpl is constructed from it. InnerLayoutIdLookup does the
 * reverse, from tag string to resource id. collectDependencies names the mappers of the libraries
 * this module builds on. Adding a layout means keeping three places in step: the id table, the
 * switch, and the tag map.
 */
package com.valtaza.game;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.databinding.ActivityGameContainerBindingImpl;
import com.valtaza.game.databinding.ActivityGameYibiBindingImpl;
import com.valtaza.game.databinding.DialogGameCbvSetBindingImpl;
import com.valtaza.game.databinding.DialogGameYbPassedBindingImpl;
import com.valtaza.game.databinding.FragmentGameCrazyBombBindingImpl;
import com.valtaza.game.databinding.FragmentGameFindDiffWordBindingImpl;
import com.valtaza.game.databinding.FragmentGameFingerTurnBindingImpl;
import com.valtaza.game.databinding.FragmentGameSdPlayBindingImpl;
import com.valtaza.game.databinding.FragmentGameSelLevelBindingImpl;
import com.valtaza.game.databinding.FragmentGameTurnTableBindingImpl;
import com.valtaza.game.databinding.FragmentGameYbLevelContainerBindingImpl;
import com.valtaza.game.databinding.FragmentGameYbPlayBindingImpl;
import com.valtaza.game.databinding.FragmentGameYbSelLevelBindingImpl;
import com.valtaza.game.databinding.ItemGameCbvDataBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYGAMECONTAINER = 1;

  private static final int LAYOUT_ACTIVITYGAMEYIBI = 2;

  private static final int LAYOUT_DIALOGGAMECBVSET = 3;

  private static final int LAYOUT_DIALOGGAMEYBPASSED = 4;

  private static final int LAYOUT_FRAGMENTGAMECRAZYBOMB = 5;

  private static final int LAYOUT_FRAGMENTGAMEFINDDIFFWORD = 6;

  private static final int LAYOUT_FRAGMENTGAMEFINGERTURN = 7;

  private static final int LAYOUT_FRAGMENTGAMESDPLAY = 8;

  private static final int LAYOUT_FRAGMENTGAMESELLEVEL = 9;

  private static final int LAYOUT_FRAGMENTGAMETURNTABLE = 10;

  private static final int LAYOUT_FRAGMENTGAMEYBLEVELCONTAINER = 11;

  private static final int LAYOUT_FRAGMENTGAMEYBPLAY = 12;

  private static final int LAYOUT_FRAGMENTGAMEYBSELLEVEL = 13;

  private static final int LAYOUT_ITEMGAMECBVDATA = 14;

  /**
   * Capacity 14 matches the number of entries put in below; the table is public and static and is
   * filled once when the class loads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.game.R.layout.activity_game_container, LAYOUT_ACTIVITYGAMECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.game.R.layout.activity_game_yibi, LAYOUT_ACTIVITYGAMEYIBI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.game.R.layout.dialog_game_cbv_set, LAYOUT_DIALOGGAMECBVSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.game.R.layout.dialog_game_yb_passed, LAYOUT_DIALOGGAMEYBPASSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.game.R.layout.fragment_game_crazy_bomb, LAYOUT_FRAGMENTGAMECRAZYBOMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.game.R.layout.fragment_game_find_diff_word, LAYOUT_FRAGMENTGAMEFINDDIFFWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.game.R.layout.fragment_game_finger_turn, LAYOUT_FRAGMENTGAMEFINGERTURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.game.R.layout.fragment_game_sd_play, LAYOUT_FRAGMENTGAMESDPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.game.R.layout.fragment_game_sel_level, LAYOUT_FRAGMENTGAMESELLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.game.R.layout.fragment_game_turn_table, LAYOUT_FRAGMENTGAMETURNTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.game.R.layout.fragment_game_yb_level_container, LAYOUT_FRAGMENTGAMEYBLEVELCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.game.R.layout.fragment_game_yb_play, LAYOUT_FRAGMENTGAMEYBPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.game.R.layout.fragment_game_yb_sel_level, LAYOUT_FRAGMENTGAMEYBSELLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.game.R.layout.item_game_cbv_data, LAYOUT_ITEMGAMECBVDATA);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.fragment_game_sd_play yields 8 here, while a layout from another
    // module yields 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag fails here, before any tag string is
      // compared.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact "_0" tag string of its own layout. A known layout whose
      // view carries another tag throws IllegalArgumentException instead of returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGAMECONTAINER: {
          if ("layout/activity_game_container_0".equals(tag)) {
            return new ActivityGameContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEYIBI: {
          if ("layout/activity_game_yibi_0".equals(tag)) {
            return new ActivityGameYibiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_yibi is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMECBVSET: {
          if ("layout/dialog_game_cbv_set_0".equals(tag)) {
            return new DialogGameCbvSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_cbv_set is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMEYBPASSED: {
          if ("layout/dialog_game_yb_passed_0".equals(tag)) {
            return new DialogGameYbPassedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_yb_passed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMECRAZYBOMB: {
          if ("layout/fragment_game_crazy_bomb_0".equals(tag)) {
            return new FragmentGameCrazyBombBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_crazy_bomb is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEFINDDIFFWORD: {
          if ("layout/fragment_game_find_diff_word_0".equals(tag)) {
            return new FragmentGameFindDiffWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_find_diff_word is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEFINGERTURN: {
          if ("layout/fragment_game_finger_turn_0".equals(tag)) {
            return new FragmentGameFingerTurnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_finger_turn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMESDPLAY: {
          if ("layout/fragment_game_sd_play_0".equals(tag)) {
            return new FragmentGameSdPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_sd_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMESELLEVEL: {
          if ("layout/fragment_game_sel_level_0".equals(tag)) {
            return new FragmentGameSelLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_sel_level is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMETURNTABLE: {
          if ("layout/fragment_game_turn_table_0".equals(tag)) {
            return new FragmentGameTurnTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_turn_table is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEYBLEVELCONTAINER: {
          if ("layout/fragment_game_yb_level_container_0".equals(tag)) {
            return new FragmentGameYbLevelContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_yb_level_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEYBPLAY: {
          if ("layout/fragment_game_yb_play_0".equals(tag)) {
            return new FragmentGameYbPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_yb_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEYBSELLEVEL: {
          if ("layout/fragment_game_yb_sel_level_0".equals(tag)) {
            return new FragmentGameYbSelLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_yb_sel_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMECBVDATA: {
          if ("layout/item_game_cbv_data_0".equals(tag)) {
            return new ItemGameCbvDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_cbv_data is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned only for layout ids absent from the table, which tells the caller this
    // mapper has no binding for them.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, so views[0] below is never
    // read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a known layout; a missing tag throws
      // just as in the single-view form.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets past the checks above ends here with null, so no binding is built from
    // a view array by this mapper.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag, so callers test for 0 rather than
    // catching an exception.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_game_sd_play_0" returns R.layout.fragment_game_sd_play. The boxed
    // null for an unknown tag is turned into 0 so that it is not unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapping to "_all"; SparseArray.get gives null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The three mappers come from the data-binding base adapters, com.valtaza.common.res and
    // stark.common.basic, so layouts those libraries own can be bound too.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valtaza.common.res.DataBinderMapperImpl());
    result.add(new stark.common.basic.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id to name table, loaded lazily the first time convertBrIdToString touches it.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps each root tag string back to its layout resource id. Its keys must stay identical to the
   * strings compared in getDataBinder, or getLayoutId and getDataBinder will disagree about a
   * layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_game_container_0", com.valtaza.game.R.layout.activity_game_container);
      sKeys.put("layout/activity_game_yibi_0", com.valtaza.game.R.layout.activity_game_yibi);
      sKeys.put("layout/dialog_game_cbv_set_0", com.valtaza.game.R.layout.dialog_game_cbv_set);
      sKeys.put("layout/dialog_game_yb_passed_0", com.valtaza.game.R.layout.dialog_game_yb_passed);
      sKeys.put("layout/fragment_game_crazy_bomb_0", com.valtaza.game.R.layout.fragment_game_crazy_bomb);
      sKeys.put("layout/fragment_game_find_diff_word_0", com.valtaza.game.R.layout.fragment_game_find_diff_word);
      sKeys.put("layout/fragment_game_finger_turn_0", com.valtaza.game.R.layout.fragment_game_finger_turn);
      sKeys.put("layout/fragment_game_sd_play_0", com.valtaza.game.R.layout.fragment_game_sd_play);
      sKeys.put("layout/fragment_game_sel_level_0", com.valtaza.game.R.layout.fragment_game_sel_level);
      sKeys.put("layout/fragment_game_turn_table_0", com.valtaza.game.R.layout.fragment_game_turn_table);
      sKeys.put("layout/fragment_game_yb_level_container_0", com.valtaza.game.R.layout.fragment_game_yb_level_container);
      sKeys.put("layout/fragment_game_yb_play_0", com.valtaza.game.R.layout.fragment_game_yb_play);
      sKeys.put("layout/fragment_game_yb_sel_level_0", com.valtaza.game.R.layout.fragment_game_yb_sel_level);
      sKeys.put("layout/item_game_cbv_data_0", com.valtaza.game.R.layout.item_game_cbv_data);
    }
  }
}
