/*
 * Login kinds passed to IFcm.login; guest sign-in is the only one.
 */
package com.valtaza.fcm.base;

import androidx.annotation.Keep;

@Keep
public enum FcmLoginType {
    GUEST
}
