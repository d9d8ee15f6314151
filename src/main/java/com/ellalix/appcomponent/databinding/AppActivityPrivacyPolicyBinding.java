/*
 * Gives typed access to the privacy policy layout's WebView, plus the static calls that create or
 * attach such a binding. Overloads without a component fill in DataBindingUtil's default component
 * and forward to the deprecated overloads, which call inflateInternal with the layout id fixed.
 * The bind overloads follow the same route for a view that is already inflated. The subclass
 * decides which view fills webview, so the constructor only stores what it is given.
 */
package com.ellalix.appcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellalix.appcomponent.R;

/**
 * Binding for the app_activity_privacy_policy layout, exposing the WebView that shows the policy.
 */
public abstract class AppActivityPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final WebView webview;

  protected AppActivityPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webview) {
    // The base class sizes its tracking of observed fields from _localFieldCount, and the
    // generated subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  @NonNull
  public static AppActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end here with the app_activity_privacy_policy layout id fixed.
   */
  @NonNull
  @Deprecated
  public static AppActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.app_activity_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached and without layout
    // params from a parent, so the caller must add it to a view tree.
    return ViewDataBinding.<AppActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.app_activity_privacy_policy, null, false, component);
  }

  public static AppActivityPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast works only if the view was inflated from app_activity_privacy_policy.
   */
  @Deprecated
  public static AppActivityPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppActivityPrivacyPolicyBinding)bind(component, view, R.layout.app_activity_privacy_policy);
  }
}
