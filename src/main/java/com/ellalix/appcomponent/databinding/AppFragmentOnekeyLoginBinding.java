/*
 * Declares a binding for app_fragment_onekey_login that holds no view fields, so callers use it
 * only for its root view. The inflate overloads take either a parent and an attach flag or
 * neither. Those without a component pass DataBindingUtil's default component. The bind overloads
 * attach a binding to a view already inflated from that layout. Every path ends in a
 * ViewDataBinding call that carries the layout id.
 */
package com.ellalix.appcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellalix.appcomponent.R;

/**
 * Binding for the app_fragment_onekey_login layout; the one-key page is drawn by the SDK, so no
 * view is exposed.
 */
public abstract class AppFragmentOnekeyLoginBinding extends ViewDataBinding {
  /**
   * No views are passed up, and the concrete subclass supplies 0 for _localFieldCount, so nothing
   * is observed.
   */
  protected AppFragmentOnekeyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AppFragmentOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root, but the returned binding still
    // wraps the layout's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end here with the app_fragment_onekey_login layout id fixed.
   */
  @NonNull
  @Deprecated
  public static AppFragmentOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppFragmentOnekeyLoginBinding>inflateInternal(inflater, R.layout.app_fragment_onekey_login, root, attachToRoot, component);
  }

  @NonNull
  public static AppFragmentOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null when none has been set; the call still inflates.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppFragmentOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives the root no container layout params and leaves it unattached
    // for the caller to add.
    return ViewDataBinding.<AppFragmentOnekeyLoginBinding>inflateInternal(inflater, R.layout.app_fragment_onekey_login, null, false, component);
  }

  public static AppFragmentOnekeyLoginBinding bind(@NonNull View view) {
    // Uses the default component and returns the binding tied to the view for this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast works only if the view was inflated from app_fragment_onekey_login.
   */
  @Deprecated
  public static AppFragmentOnekeyLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppFragmentOnekeyLoginBinding)bind(component, view, R.layout.app_fragment_onekey_login);
  }
}
