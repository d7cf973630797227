/*
 * Abstract data-binding holder for the login layout that exposes its button as a final field,
 * which subclasses fill in through the constructor.
 */
package com.valtaza.fcm.yyb.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityYybFcmLoginBinding extends ViewDataBinding {

  @NonNull
  public final Button loginButton;

  public ActivityYybFcmLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
  }
}
