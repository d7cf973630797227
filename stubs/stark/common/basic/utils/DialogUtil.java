/*
 * Stand-in for the maker SDK's DialogUtil (stark.common, not served by any registry), whose
 * dialogs come from XPopup: plain dialogs with the same texts and callbacks.
 */
package stark.common.basic.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class DialogUtil {

    public static void asConfirm(Context context, CharSequence title, CharSequence content, CharSequence cancelText,
                                 CharSequence confirmText, OnConfirmListener confirmListener,
                                 OnCancelListener cancelListener, boolean isHideCancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(confirmText != null ? confirmText : "确定", (dialog, which) -> {
                    if (confirmListener != null) {
                        confirmListener.onConfirm();
                    }
                });
        if (!isHideCancel) {
            builder.setNegativeButton(cancelText != null ? cancelText : "取消", (dialog, which) -> {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            });
        }
        builder.show();
    }

    /**
     * Asks yes or no, with a third button when vipText is given. The returned view holds a
     * picture (id a) and a slot for an ad (id b).
     */
    public static FrameLayout asYNCConfirm(Activity activity, String title, String content, String cancelText,
                                           String sureText, String vipText, OnConfirmListener confirmListener,
                                           View.OnClickListener vipListener) {
        FrameLayout root = new FrameLayout(activity);
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout top = new RelativeLayout(activity);
        ImageView picture = new ImageView(activity);
        picture.setId(stark.common.core.R.id.a);
        picture.setBackgroundColor(0xFFFFE0B2);
        top.addView(picture);
        column.addView(top);
        TextView message = new TextView(activity);
        message.setText(content);
        message.setPadding(40, 30, 40, 30);
        column.addView(message);
        RelativeLayout adSlot = new RelativeLayout(activity);
        adSlot.setId(stark.common.core.R.id.b);
        column.addView(adSlot);
        root.addView(column);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(root)
                .setNegativeButton(cancelText, null)
                .setPositiveButton(sureText, (dialog, which) -> confirmListener.onConfirm());
        if (!TextUtils.isEmpty(vipText)) {
            builder.setNeutralButton(vipText, (dialog, which) -> vipListener.onClick(root));
        }
        builder.show();
        return root;
    }
}
