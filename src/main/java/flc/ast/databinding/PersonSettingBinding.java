/*
 * Abstract binding for a settings screen that exposes two RelativeLayout containers, a back icon
 * and a switch icon. The title TextView is accepted by the constructor but not kept.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PersonSettingBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout container1Layout;

  @NonNull
  public final RelativeLayout container5Layout;

  @NonNull
  public final ImageView ivSettingBack;

  @NonNull
  public final ImageView ivSettingSwitch;

  /**
   * The argument order must match what PersonSettingBindingImpl passes. The root LinearLayout is
   * not a parameter here and is held by the subclass instead.
   */
  public PersonSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container1Layout, RelativeLayout container5Layout,
      ImageView ivSettingBack, ImageView ivSettingSwitch, TextView settingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container1Layout = container1Layout;
    this.container5Layout = container5Layout;
    this.ivSettingBack = ivSettingBack;
    this.ivSettingSwitch = ivSettingSwitch;
  }
}
