/*
 * Stand-in for Tencent YSDK's ePlatform (not served by any registry): the login platforms the app
 * asks for.
 */
package com.tencent.ysdk.framework.common;

public enum ePlatform {
    Guest
}
