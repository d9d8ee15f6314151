/*
 * Exposes the one-key login layout's three ViewStubs, each wrapped in a ViewStubProxy, and offers
 * inflate and bind factories for app_activity_one_key_login. A stub stays uninflated until a
 * caller inflates it through its proxy; only then does that proxy hold a child binding. The
 * concrete subclass registers itself as the containing binding of every proxy. Its executeBindings
 * then runs the child bindings of whichever stubs have been inflated. Factories without a
 * component use DataBindingUtil's default one.
 */
package com.ellalix.appcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ellalix.appcomponent.R;

/**
 * Binding for the app_activity_one_key_login layout. Its three login views sit in ViewStubs;
 * each proxy binds its layout when the stub is inflated.
 */
public abstract class AppActivityOneKeyLoginBinding extends ViewDataBinding {
  /**
   * Before its stub is inflated, the proxy's getBinding returns null, which is why the subclass
   * checks each proxy before running it.
   */
  @NonNull
  public final ViewStubProxy viewstubOnekeyLogin;

  @NonNull
  public final ViewStubProxy viewstubSmsverifyLogin;

  @NonNull
  public final ViewStubProxy vsChoosePhone;

  /**
   * The parameters are ordered alphabetically, so the subclass passes slots 3, 2 and 1 here even
   * though its sViewsWithIds numbers these ids in the reverse order.
   */
  protected AppActivityOneKeyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy viewstubOnekeyLogin, ViewStubProxy viewstubSmsverifyLogin,
      ViewStubProxy vsChoosePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewstubOnekeyLogin = viewstubOnekeyLogin;
    this.viewstubSmsverifyLogin = viewstubSmsverifyLogin;
    this.vsChoosePhone = vsChoosePhone;
  }

  @NonNull
  public static AppActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end here with the app_activity_one_key_login layout id fixed.
   */
  @NonNull
  @Deprecated
  public static AppActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppActivityOneKeyLoginBinding>inflateInternal(inflater, R.layout.app_activity_one_key_login, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root before the stubs can be shown.
    return ViewDataBinding.<AppActivityOneKeyLoginBinding>inflateInternal(inflater, R.layout.app_activity_one_key_login, null, false, component);
  }

  public static AppActivityOneKeyLoginBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the overload below casts the result to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast works only if the view was inflated from app_activity_one_key_login.
   */
  @Deprecated
  public static AppActivityOneKeyLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppActivityOneKeyLoginBinding)bind(component, view, R.layout.app_activity_one_key_login);
  }
}
