/*
 * Layout id of the login tip dialog, shared by the dialog and the binder mapper.
 */
package com.valtaza.fcm.base;

public final class R$layout {
    public static final int dialogBaseLoginTipLayout = 2131558506;
}
