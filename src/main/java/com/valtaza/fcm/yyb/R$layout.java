/*
 * Holds the login screen layout id, used by the activity and mapper.
 */
package com.valtaza.fcm.yyb;

public final class R$layout {
  public static final int activityYybFcmLogin = 2131558458;

  public R$layout() {
  }
}
