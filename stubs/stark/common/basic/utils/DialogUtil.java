/*
 * Stand-in for the maker SDK's DialogUtil (stark.common, not served by any registry), whose confirm
 * dialog comes from XPopup: a plain confirm dialog with the same texts and callbacks.
 */
package stark.common.basic.utils;

import android.app.AlertDialog;
import android.content.Context;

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
}
