package com.valtaza.fcm.base;

import androidx.annotation.Keep;

/**
 * Answers one login request.
 */
@Keep
public interface IFcmLoginListener {
    void onLoginRet(boolean isLoginSuccess);
}
