/*
 * Gives typed access to the FrameLayout named cntr in the app_activity_privacy_policy_bg layout
 * and provides factories that inflate or bind that layout. Overloads without a component pass
 * DataBindingUtil's default one to the deprecated overloads. Those hand the fixed layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this type. cntr
 * is set once in the constructor from the view the subclass supplies and is never reassigned.
 */
package com.ellalix.appcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellalix.appcomponent.R;

/**
 * Binding for the app_activity_privacy_policy_bg layout. Its root is the container the privacy
 * popup is anchored to.
 */
public abstract class AppActivityPrivacyPolicyBgBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cntr;

  /**
   * The subclass supplies cntr already cast from its bindings array, and the field's NonNull
   * contract expects a view here, not null.
   */
  protected AppActivityPrivacyPolicyBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cntr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cntr = cntr;
  }

  @NonNull
  public static AppActivityPrivacyPolicyBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end here with the app_activity_privacy_policy_bg layout id fixed.
   */
  @NonNull
  @Deprecated
  public static AppActivityPrivacyPolicyBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppActivityPrivacyPolicyBgBinding>inflateInternal(inflater, R.layout.app_activity_privacy_policy_bg, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityPrivacyPolicyBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component as above, and the inflate has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityPrivacyPolicyBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the root gets no layout params until the caller attaches it.
    return ViewDataBinding.<AppActivityPrivacyPolicyBgBinding>inflateInternal(inflater, R.layout.app_activity_privacy_policy_bg, null, false, component);
  }

  public static AppActivityPrivacyPolicyBgBinding bind(@NonNull View view) {
    // Works only on a root inflated from app_activity_privacy_policy_bg; any other view fails the
    // cast in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast works only if the view was inflated from app_activity_privacy_policy_bg.
   */
  @Deprecated
  public static AppActivityPrivacyPolicyBgBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppActivityPrivacyPolicyBgBinding)bind(component, view, R.layout.app_activity_privacy_policy_bg);
  }
}
