/*
 * Stand-in for Tencent YSDK's WakeupRet (not served by any registry): the app reads nothing of it.
 */
package com.tencent.ysdk.module.user;

public class WakeupRet {
}
