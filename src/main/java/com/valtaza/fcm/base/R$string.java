/*
 * String resource id constants for the login tip's title, content and buttons, plus login
 * progress, success and two error messages.
 */
package com.valtaza.fcm.base;

public final class R$string {
    public static final int fcmExitText = 2131820694;

    public static final int fcmLoginText = 2131820697;

    public static final int fcmTipContent = 2131820700;

    public static final int fcmTipTitle = 2131820701;

    public static final int loggingIn = 2131820695;

    public static final int loginErrorFlag3101 = 2131820696;

    public static final int loginErrorFlag3103 = 2131820698;

    public static final int loginSuccess = 2131820699;
}
