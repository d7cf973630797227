/*
 * Stand-in for Tencent YSDK's UserRelationRet (not served by any registry): the app reads nothing of it.
 */
package com.tencent.ysdk.module.user;

public class UserRelationRet {
}
