/*
 * Abstract data-binding base for a recommend-content list item with the same set of views,
 * exposing only the root LinearLayout as a field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRecommendContentBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The subclass supplies views in this parameter order. Only rootLayout1 is kept; the other views
   * are accepted and dropped.
   */
  public ItemRecommendContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCollect, TextView ivCollectCount,
      TextView ivContent, RoundImageView ivImage, ImageView ivSee,
      TextView ivSeeCount, ImageView ivShare, TextView ivText, TextView ivTime,
      LinearLayout rootLayout1, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout1;
  }
}
