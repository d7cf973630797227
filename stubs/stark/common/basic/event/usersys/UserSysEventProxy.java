/*
 * Stand-in for the maker SDK's UserSysEventProxy (stark.common, not served by any registry), the
 * user's membership and its purchase. No billing service is rebuilt: the user is never a member,
 * and a purchase never goes through.
 */
package stark.common.basic.event.usersys;

import android.app.Activity;

public class UserSysEventProxy {

    private static UserSysEventProxy sInstance = new UserSysEventProxy();

    public static UserSysEventProxy getInstance() {
        return sInstance;
    }

    public boolean isVip() {
        return false;
    }

    public void payEvent(Activity activity, IUserSysEvent.IPayEventCallback callback) {
        if (callback != null) {
            callback.onPayOk(false);
        }
    }
}
