/*
 * Wraps the app_include_onekey_login layout, whose only exposed view is the btnOnekeyLogin Button.
 * Each inflate overload resolves to ViewDataBinding.inflateInternal with that layout id, and each
 * bind overload resolves to ViewDataBinding.bind. The concrete subclass supplies the button
 * through the protected constructor.
 */
package com.ellalix.appcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellalix.appcomponent.R;

/**
 * Binding for the app_include_onekey_login layout, exposing only the one-key button.
 */
public abstract class AppIncludeOnekeyLoginBinding extends ViewDataBinding {
  /**
   * Final and set once; a layout edit that changes the type of btn_onekey_login breaks the
   * subclass cast.
   */
  @NonNull
  public final Button btnOnekeyLogin;

  /**
   * Receives the button found by the concrete binding; _localFieldCount passes straight through to
   * ViewDataBinding.
   */
  protected AppIncludeOnekeyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOnekeyLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOnekeyLogin = btnOnekeyLogin;
  }

  /**
   * With attachToRoot true the inflated root is added to root; either way the binding is returned,
   * not the parent.
   */
  @NonNull
  public static AppIncludeOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end here with the app_include_onekey_login layout id fixed.
   */
  @NonNull
  @Deprecated
  public static AppIncludeOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppIncludeOnekeyLoginBinding>inflateInternal(inflater, R.layout.app_include_onekey_login, root, attachToRoot, component);
  }

  /**
   * Shorthand with no parent and the default component.
   */
  @NonNull
  public static AppIncludeOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppIncludeOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppIncludeOnekeyLoginBinding>inflateInternal(inflater, R.layout.app_include_onekey_login, null, false, component);
  }

  /**
   * Reuses a binding already tagged on the view instead of creating a second one.
   */
  public static AppIncludeOnekeyLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast works only if the view was inflated from app_include_onekey_login.
   */
  @Deprecated
  public static AppIncludeOnekeyLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppIncludeOnekeyLoginBinding)bind(component, view, R.layout.app_include_onekey_login);
  }
}
