/*
 * Holds drawable resource ids; it declares none, only a constructor.
 */
package com.valtaza.fcm.yyb;

public final class R$drawable {
  public R$drawable() {
  }
}
