/*
 * Maps each of the app's data-bound layouts to the binding class that wraps it. getDataBinder
 * looks up the expected root tag for a layout id, checks that the inflated view carries exactly
 * that tag, and then builds the matching binding. getLayoutId walks the same table the other way,
 * from tag to id. collectDependencies names two further mappers, which get the layouts this one
 * answers null for. The table and the switch must list the same layouts: a layout that is in the
 * table but has no case passes the tag check and still returns null.
 */
package gzjm.ssbj.glly;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityAshudokuGameBindingImpl;
import flc.ast.databinding.ActivityChazhenGameBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityHomeMoreBindingImpl;
import flc.ast.databinding.ActivityMineColloctBindingImpl;
import flc.ast.databinding.ActivitySweepGameBindingImpl;
import flc.ast.databinding.ActivityThumbGameBindingImpl;
import flc.ast.databinding.DialogBarrierBindingImpl;
import flc.ast.databinding.DialogGameLevelBindingImpl;
import flc.ast.databinding.DialogPinErrorBindingImpl;
import flc.ast.databinding.DialogPinSuccessBindingImpl;
import flc.ast.databinding.DialogSudoSuccessBindingImpl;
import flc.ast.databinding.DialogSweepErrorBindingImpl;
import flc.ast.databinding.DialogSweepSuccessBindingImpl;
import flc.ast.databinding.FragmentGameBindingImpl;
import flc.ast.databinding.FragmentHomeBindingImpl;
import flc.ast.databinding.FragmentMaterialBindingImpl;
import flc.ast.databinding.FragmentMineBindingImpl;
import flc.ast.databinding.PersonSettingBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding mapper for the app's own data-bound layouts, the flc.ast screens. A layout's root must
 * carry the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The root tag of each layout, by layout id.
   */
  public static final SparseArray<String> LAYOUT_TAGS = new SparseArray<String>(19);

  static {
    // Keys are resource ids, so SparseArray orders the entries by id rather than by this list.
    // Each value must equal the tag the layout's root carries when it is inflated.
    LAYOUT_TAGS.put(R.layout.activity_ashudoku_game, "layout/activity_ashudoku_game_0");
    LAYOUT_TAGS.put(R.layout.activity_chazhen_game, "layout/activity_chazhen_game_0");
    LAYOUT_TAGS.put(R.layout.activity_home, "layout/activity_home_0");
    LAYOUT_TAGS.put(R.layout.activity_home_more, "layout/activity_home_more_0");
    LAYOUT_TAGS.put(R.layout.activity_mine_colloct, "layout/activity_mine_colloct_0");
    LAYOUT_TAGS.put(R.layout.activity_sweep_game, "layout/activity_sweep_game_0");
    LAYOUT_TAGS.put(R.layout.activity_thumb_game, "layout/activity_thumb_game_0");
    LAYOUT_TAGS.put(R.layout.dialog_barrier, "layout/dialog_barrier_0");
    LAYOUT_TAGS.put(R.layout.dialog_game_level, "layout/dialog_game_level_0");
    LAYOUT_TAGS.put(R.layout.dialog_pin_error, "layout/dialog_pin_error_0");
    LAYOUT_TAGS.put(R.layout.dialog_pin_success, "layout/dialog_pin_success_0");
    LAYOUT_TAGS.put(R.layout.dialog_sudo_success, "layout/dialog_sudo_success_0");
    LAYOUT_TAGS.put(R.layout.dialog_sweep_error, "layout/dialog_sweep_error_0");
    LAYOUT_TAGS.put(R.layout.dialog_sweep_success, "layout/dialog_sweep_success_0");
    LAYOUT_TAGS.put(R.layout.fragment_game, "layout/fragment_game_0");
    LAYOUT_TAGS.put(R.layout.fragment_home, "layout/fragment_home_0");
    LAYOUT_TAGS.put(R.layout.fragment_material, "layout/fragment_material_0");
    LAYOUT_TAGS.put(R.layout.fragment_mine, "layout/fragment_mine_0");
    LAYOUT_TAGS.put(R.layout.person_setting, "layout/person_setting_0");
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_mine gives "layout/fragment_mine_0"; any id not put in the
    // table gives null.
    String expected = LAYOUT_TAGS.get(layoutId);
    // A layout that is not ours gives null, so the other mappers can try it.
    if (expected == null) {
      return null;
    }
    final Object tag = view.getTag();
    // A layout from the table whose root has no tag throws instead of returning null, so no other
    // mapper is tried for it.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // equals is called on the expected String, so a tag that is not a String also fails here, and
    // the message shows what was found.
    if (!expected.equals(tag)) {
      throw new IllegalArgumentException("The tag for " + expected + " is invalid. Received: " + tag);
    }
    // Each case hands the view and component to that layout's binding, whose constructor maps the
    // child views; FragmentMineBindingImpl, for one, fills ten slots.
    switch (layoutId) {
      case R.layout.activity_ashudoku_game:
        return new ActivityAshudokuGameBindingImpl(component, view);
      case R.layout.activity_chazhen_game:
        return new ActivityChazhenGameBindingImpl(component, view);
      case R.layout.activity_home:
        return new ActivityHomeBindingImpl(component, view);
      case R.layout.activity_home_more:
        return new ActivityHomeMoreBindingImpl(component, view);
      case R.layout.activity_mine_colloct:
        return new ActivityMineColloctBindingImpl(component, view);
      case R.layout.activity_sweep_game:
        return new ActivitySweepGameBindingImpl(component, view);
      case R.layout.activity_thumb_game:
        return new ActivityThumbGameBindingImpl(component, view);
      case R.layout.dialog_barrier:
        return new DialogBarrierBindingImpl(component, view);
      case R.layout.dialog_game_level:
        return new DialogGameLevelBindingImpl(component, view);
      case R.layout.dialog_pin_error:
        return new DialogPinErrorBindingImpl(component, view);
      case R.layout.dialog_pin_success:
        return new DialogPinSuccessBindingImpl(component, view);
      case R.layout.dialog_sudo_success:
        return new DialogSudoSuccessBindingImpl(component, view);
      case R.layout.dialog_sweep_error:
        return new DialogSweepErrorBindingImpl(component, view);
      case R.layout.dialog_sweep_success:
        return new DialogSweepSuccessBindingImpl(component, view);
      case R.layout.fragment_game:
        return new FragmentGameBindingImpl(component, view);
      case R.layout.fragment_home:
        return new FragmentHomeBindingImpl(component, view);
      case R.layout.fragment_material:
        return new FragmentMaterialBindingImpl(component, view);
      case R.layout.fragment_mine:
        return new FragmentMineBindingImpl(component, view);
      case R.layout.person_setting:
        return new PersonSettingBindingImpl(component, view);
    }
    // Reached only by an id that is in the table but has no case above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here binds from several roots.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Linear scan over the 19 entries. For example, "layout/fragment_mine_0" returns
    // R.layout.fragment_mine. An unknown tag, or null, matches no entry and gives 0.
    for (int i = 0; i < LAYOUT_TAGS.size(); i++) {
      if (LAYOUT_TAGS.valueAt(i).equals(tag)) {
        return LAYOUT_TAGS.keyAt(i);
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, "_all", exists.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list with two new mapper objects is built on every call; nothing is cached here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>();
    result.add(new com.valtaza.fcm.yyb.DataBinderMapperImpl());
    result.add(new com.valtaza.game.DataBinderMapperImpl());
    return result;
  }
}
