/*
 * Exposes the login tip dialog's four views as final fields, so FcmBaseLoginTipDialog can switch
 * panels and attach button listeners without looking views up. The constructor only stores the
 * views it receives, and DialogBaseLoginTipBindingImpl supplies them from its mapped view array.
 */
package com.valtaza.fcm.base.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class DialogBaseLoginTipBinding extends ViewDataBinding {
  @NonNull
  public final StkTextView exitButton;

  @NonNull
  public final StkTextView loginButton;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final StkLinearLayout contentLayout;

  public DialogBaseLoginTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkTextView exitButton, StkTextView loginButton, LinearLayout tipLayout,
      StkLinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitButton = exitButton;
    this.loginButton = loginButton;
    this.tipLayout = tipLayout;
    this.contentLayout = contentLayout;
  }
}
