/*
 * Stand-in for Tencent YSDK's AntiAddictRet (not served by any registry): the app reads nothing of
 * it.
 */
package com.tencent.ysdk.module.antiaddiction.model;

public class AntiAddictRet {
}
