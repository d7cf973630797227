/*
 * Stand-in for Tencent YSDK's UserLoginRet (not served by any registry): flag 0 is a successful
 * login, ret 0 a recorded one.
 */
package com.tencent.ysdk.module.user;

public class UserLoginRet {
    public int flag;
    public int ret;
    public int loginType;

    public int getLoginType() {
        return loginType;
    }
}
