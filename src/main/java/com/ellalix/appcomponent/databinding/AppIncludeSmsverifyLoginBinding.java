/*
 * Exposes the btnVerifyLogin Button of the app_include_smsverify_login layout. All inflate
 * overloads reach ViewDataBinding.inflateInternal with that layout id, and all bind overloads
 * reach ViewDataBinding.bind with it. The concrete subclass supplies the button through the
 * protected constructor.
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
 * Binding for the app_include_smsverify_login layout, exposing only its login button.
 */
public abstract class AppIncludeSmsverifyLoginBinding extends ViewDataBinding {
  /**
   * Assigned once; the btn_verify_login view in the layout must remain a Button for the subclass
   * cast to work.
   */
  @NonNull
  public final Button btnVerifyLogin;

  /**
   * Invoked by the concrete binding, which passes zero as _localFieldCount; the value is forwarded
   * to ViewDataBinding.
   */
  protected AppIncludeSmsverifyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnVerifyLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerifyLogin = btnVerifyLogin;
  }

  /**
   * Passes the default component along; when attachToRoot is false, root is used only to build the
   * layout parameters of the new view.
   */
  @NonNull
  public static AppIncludeSmsverifyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end here with the app_include_smsverify_login layout id fixed.
   */
  @NonNull
  @Deprecated
  public static AppIncludeSmsverifyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppIncludeSmsverifyLoginBinding>inflateInternal(inflater, R.layout.app_include_smsverify_login, root, attachToRoot, component);
  }

  /**
   * There is no parent, so no layout parameters are generated for the inflated root.
   */
  @NonNull
  public static AppIncludeSmsverifyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppIncludeSmsverifyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppIncludeSmsverifyLoginBinding>inflateInternal(inflater, R.layout.app_include_smsverify_login, null, false, component);
  }

  /**
   * Expects this layout's root; a view that is already tagged yields its existing binding.
   */
  public static AppIncludeSmsverifyLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast works only if the view was inflated from app_include_smsverify_login.
   */
  @Deprecated
  public static AppIncludeSmsverifyLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppIncludeSmsverifyLoginBinding)bind(component, view, R.layout.app_include_smsverify_login);
  }
}
