/*
 * Stand-in for the maker SDK's IUserSysEvent (stark.common, not served by any registry).
 */
package stark.common.basic.event.usersys;

public interface IUserSysEvent {

    interface IPayEventCallback {
        void onPayOk(boolean isOk);
    }
}
