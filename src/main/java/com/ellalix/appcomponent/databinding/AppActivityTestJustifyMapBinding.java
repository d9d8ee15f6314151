/*
 * Exposes typed references to the views of the app_activity_test_justify_map layout, so callers
 * reach them as fields instead of by lookup. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap a view already
 * inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds each view first and then calls
 * the protected constructor. The constructor stores the views in final fields, so each field
 * points at the same view for the whole life of the binding.
 */
package com.ellalix.appcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellalix.appcomponent.R;
import com.mapbox.mapboxsdk.maps.MapView;

public abstract class AppActivityTestJustifyMapBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout rather than a plain view; the include's own views are
   * reached through this object.
   */
  @NonNull
  public final AppIncludeJustifyTipBinding includeTip;

  @NonNull
  public final AppIncludeJustifyToolsBinding includeTools;

  @NonNull
  public final ImageView ivQuasiCenter;

  @NonNull
  public final ImageView ivRevert;

  @NonNull
  public final MapView map;

  @NonNull
  public final RadioButton rbAllChoose;

  @NonNull
  public final RadioButton rbBearing;

  @NonNull
  public final RadioButton rbCircleChoose;

  @NonNull
  public final RadioButton rbMind;

  @NonNull
  public final RadioButton rbSingleChoose;

  @NonNull
  public final TextView tvSaveCoordinates;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which uses it to size its tracking of
   * observed members; the concrete class in this package passes 2, one for each included binding.
   */
  protected AppActivityTestJustifyMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppIncludeJustifyTipBinding includeTip, AppIncludeJustifyToolsBinding includeTools,
      ImageView ivQuasiCenter, ImageView ivRevert, MapView map, RadioButton rbAllChoose,
      RadioButton rbBearing, RadioButton rbCircleChoose, RadioButton rbMind,
      RadioButton rbSingleChoose, TextView tvSaveCoordinates) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTip = includeTip;
    this.includeTools = includeTools;
    this.ivQuasiCenter = ivQuasiCenter;
    this.ivRevert = ivRevert;
    this.map = map;
    this.rbAllChoose = rbAllChoose;
    this.rbBearing = rbBearing;
    this.rbCircleChoose = rbCircleChoose;
    this.rbMind = rbMind;
    this.rbSingleChoose = rbSingleChoose;
    this.tvSaveCoordinates = tvSaveCoordinates;
  }

  @NonNull
  public static AppActivityTestJustifyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component so the caller does not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityTestJustifyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppActivityTestJustifyMapBinding>inflateInternal(inflater, R.layout.app_activity_test_justify_map, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityTestJustifyMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityTestJustifyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root belongs to no
    // ViewGroup and the caller must attach it.
    return ViewDataBinding.<AppActivityTestJustifyMapBinding>inflateInternal(inflater, R.layout.app_activity_test_justify_map, null, false, component);
  }

  public static AppActivityTestJustifyMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityTestJustifyMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view inflated from app_activity_test_justify_map, then
    // narrows the general ViewDataBinding result to this type.
    return (AppActivityTestJustifyMapBinding)bind(component, view, R.layout.app_activity_test_justify_map);
  }
}
