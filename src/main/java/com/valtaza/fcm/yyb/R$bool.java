/*
 * Holds boolean resource ids; it declares none, only a constructor.
 */
package com.valtaza.fcm.yyb;

public final class R$bool {
  public R$bool() {
  }
}
