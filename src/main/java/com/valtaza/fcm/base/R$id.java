/*
 * View id constants that DialogBaseLoginTipBindingImpl uses to find the dialog's four named views.
 */
package com.valtaza.fcm.base;

public final class R$id {
    public static final int contentLayoutId = 2131363037;

    public static final int exitButtonId = 2131361925;

    public static final int loginButtonId = 2131361926;

    public static final int tipLayoutId = 2131362202;
}
