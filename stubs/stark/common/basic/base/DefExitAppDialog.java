/*
 * Stand-in for the maker SDK's DefExitAppDialog (stark.common, not served by any registry): asks
 * whether to leave the app; confirming closes every screen of the app's task.
 */
package stark.common.basic.base;

import android.app.Activity;
import android.app.AlertDialog;

public class DefExitAppDialog extends AlertDialog {

    public DefExitAppDialog(Activity activity) {
        super(activity);
        setMessage("确定要退出应用吗？");
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> dismiss());
        setButton(BUTTON_POSITIVE, "退出", (dialog, which) -> activity.finishAffinity());
    }
}
