/*
 * Holds the seven id-bearing views of the app_fragment_sms_verify layout as final fields, set once
 * by the constructor: two EditTexts, an ImageView, two TextViews, a CheckBox and a Button. The
 * concrete subclass finds these views and passes them in the constructor's parameter order. That
 * order is alphabetical by field name, not the slot order the subclass uses. Static inflate
 * overloads build the tree from the fixed layout id, with or without a parent and component. The
 * bind overloads attach to a view already inflated from that layout.
 */
package com.ellalix.appcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellalix.appcomponent.R;

/**
 * Binding for the app_fragment_sms_verify layout: phone and code inputs, the send-code label,
 * the consent box and the login button.
 */
public abstract class AppFragmentSmsVerifyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbChoose;

  @NonNull
  public final EditText etVerifyCode;

  /**
   * The phone input sits at slot 1 in the subclass's map, ahead of etVerifyCode at slot 3.
   */
  @NonNull
  public final EditText idEtPhone;

  @NonNull
  public final ImageView idIvPhoneDelete;

  @NonNull
  public final TextView idTvGetVerifyCode;

  @NonNull
  public final TextView tvXieyi;

  /**
   * Arguments must arrive in this order; swapping the two EditTexts or the two TextViews still
   * compiles but binds the wrong view to each field.
   */
  protected AppFragmentSmsVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, CheckBox cbChoose, EditText etVerifyCode, EditText idEtPhone,
      ImageView idIvPhoneDelete, TextView idTvGetVerifyCode, TextView tvXieyi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbChoose = cbChoose;
    this.etVerifyCode = etVerifyCode;
    this.idEtPhone = idEtPhone;
    this.idIvPhoneDelete = idIvPhoneDelete;
    this.idTvGetVerifyCode = idTvGetVerifyCode;
    this.tvXieyi = tvXieyi;
  }

  @NonNull
  public static AppFragmentSmsVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set; inflation does not depend on it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end here with the app_fragment_sms_verify layout id fixed.
   */
  @NonNull
  @Deprecated
  public static AppFragmentSmsVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppFragmentSmsVerifyBinding>inflateInternal(inflater, R.layout.app_fragment_sms_verify, root, attachToRoot, component);
  }

  @NonNull
  public static AppFragmentSmsVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppFragmentSmsVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the caller must add the root to a container.
    return ViewDataBinding.<AppFragmentSmsVerifyBinding>inflateInternal(inflater, R.layout.app_fragment_sms_verify, null, false, component);
  }

  public static AppFragmentSmsVerifyBinding bind(@NonNull View view) {
    // Returns the binding for a view inflated from app_fragment_sms_verify, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast works only if the view was inflated from app_fragment_sms_verify.
   */
  @Deprecated
  public static AppFragmentSmsVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppFragmentSmsVerifyBinding)bind(component, view, R.layout.app_fragment_sms_verify);
  }
}
