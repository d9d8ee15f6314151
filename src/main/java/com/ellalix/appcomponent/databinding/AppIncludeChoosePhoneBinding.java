/*
 * Gives typed access to the four views of the app_include_choose_phone layout: a Spinner, an
 * EditText, a TextView and the login Button. Every inflate and bind overload funnels into
 * ViewDataBinding with that one layout id. The concrete subclass fills the four final fields from
 * its view slots through the protected constructor. Callers inflate or bind once and then read the
 * fields; nothing here holds data.
 */
package com.ellalix.appcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellalix.appcomponent.R;

/**
 * Binding for the app_include_choose_phone layout: the phone list, the typed phone, the mode
 * label and the login button.
 */
public abstract class AppIncludeChoosePhoneBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned; the layout must keep a Button under
   * btn_login for the subclass cast to succeed.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final Spinner spinnerPhone;

  @NonNull
  public final TextView tvPhoneMode;

  /**
   * Called by the concrete binding, which passes the views it found by id; _localFieldCount is the
   * number of observable fields the subclass watches, zero for this layout.
   */
  protected AppIncludeChoosePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, EditText inputPhone, Spinner spinnerPhone, TextView tvPhoneMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.inputPhone = inputPhone;
    this.spinnerPhone = spinnerPhone;
    this.tvPhoneMode = tvPhoneMode;
  }

  /**
   * Uses the default binding component; with attachToRoot true the new root is added to root, and
   * the binding is still what comes back.
   */
  @NonNull
  public static AppIncludeChoosePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end here with the app_include_choose_phone layout id fixed.
   */
  @NonNull
  @Deprecated
  public static AppIncludeChoosePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppIncludeChoosePhoneBinding>inflateInternal(inflater, R.layout.app_include_choose_phone, root, attachToRoot, component);
  }

  @NonNull
  public static AppIncludeChoosePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppIncludeChoosePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppIncludeChoosePhoneBinding>inflateInternal(inflater, R.layout.app_include_choose_phone, null, false, component);
  }

  /**
   * Expects the root view of this layout; if the view already carries a binding, DataBindingUtil
   * hands back that one instead of building another.
   */
  public static AppIncludeChoosePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast works only if the view was inflated from app_include_choose_phone.
   */
  @Deprecated
  public static AppIncludeChoosePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppIncludeChoosePhoneBinding)bind(component, view, R.layout.app_include_choose_phone);
  }
}
