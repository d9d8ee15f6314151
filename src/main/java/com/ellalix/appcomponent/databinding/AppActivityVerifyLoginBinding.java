/*
 * Gives typed access to the Button and TextView of the app_activity_verify_login layout. Every
 * inflate overload reaches ViewDataBinding.inflateInternal with that layout id. Every bind
 * overload resolves a view already inflated from that layout. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent() instead. A concrete subclass finds both views
 * and passes them to the protected constructor, which keeps them in final fields.
 */
package com.ellalix.appcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellalix.appcomponent.R;

public abstract class AppActivityVerifyLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView tvLoginText;

  /**
   * _localFieldCount is passed on to ViewDataBinding; the concrete class in this package passes 0
   * because it observes nothing.
   */
  protected AppActivityVerifyLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLogin, TextView tvLoginText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.tvLoginText = tvLoginText;
  }

  @NonNull
  public static AppActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppActivityVerifyLoginBinding>inflateInternal(inflater, R.layout.app_activity_verify_login, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppActivityVerifyLoginBinding>inflateInternal(inflater, R.layout.app_activity_verify_login, null, false, component);
  }

  public static AppActivityVerifyLoginBinding bind(@NonNull View view) {
    // Meant for a view inflated from app_activity_verify_login; the default component is supplied
    // for the caller.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityVerifyLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AppActivityVerifyLoginBinding)bind(component, view, R.layout.app_activity_verify_login);
  }
}
