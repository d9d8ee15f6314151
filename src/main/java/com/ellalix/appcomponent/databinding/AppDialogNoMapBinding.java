/*
 * Gives typed access to the Button and ImageView of the app_dialog_no_map layout. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with that layout id. The bind overloads
 * resolve a view already inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor receives the two views from a
 * concrete subclass and stores them in final fields.
 */
package com.ellalix.appcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellalix.appcomponent.R;

public abstract class AppDialogNoMapBinding extends ViewDataBinding {
  @NonNull
  public final Button btnToMyMap;

  @NonNull
  public final ImageView ivTipClose;

  /**
   * _localFieldCount is passed to ViewDataBinding, which uses it to size its tracking of
   * observable fields.
   */
  protected AppDialogNoMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnToMyMap, ImageView ivTipClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToMyMap = btnToMyMap;
    this.ivTipClose = ivTipClose;
  }

  @NonNull
  public static AppDialogNoMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppDialogNoMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppDialogNoMapBinding>inflateInternal(inflater, R.layout.app_dialog_no_map, root, attachToRoot, component);
  }

  @NonNull
  public static AppDialogNoMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppDialogNoMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and receives
    // no layout parameters from a parent.
    return ViewDataBinding.<AppDialogNoMapBinding>inflateInternal(inflater, R.layout.app_dialog_no_map, null, false, component);
  }

  public static AppDialogNoMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppDialogNoMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding for this layout id to this type; this two-argument form is marked
    // deprecated.
    return (AppDialogNoMapBinding)bind(component, view, R.layout.app_dialog_no_map);
  }
}
