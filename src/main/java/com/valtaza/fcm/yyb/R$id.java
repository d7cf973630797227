/*
 * Holds view ids; its one constant names the login screen's button.
 */
package com.valtaza.fcm.yyb;

public final class R$id {
  public static final int loginButton = 2131361926;

  public R$id() {
  }
}
