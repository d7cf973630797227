/*
 * Holds array resource ids; it declares none, only a constructor.
 */
package com.valtaza.fcm.yyb;

public final class R$array {
  public R$array() {
  }
}
