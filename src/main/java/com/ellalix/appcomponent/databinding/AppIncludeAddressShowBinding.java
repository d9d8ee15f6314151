/*
 * Holds the eight id-bearing views of app_include_address_show as final fields set once in the
 * constructor: three RadioButton dots, three CheckedTextView names and two plain Views. The
 * concrete subclass locates them by slot and passes them in this constructor's order. That order
 * is alphabetical by field name, not slot order. Static inflate overloads build the tree from the
 * fixed layout id, with or without a parent. The bind overloads wrap a view already inflated from
 * that layout. Overloads without a component use DataBindingUtil's default component.
 */
package com.ellalix.appcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellalix.appcomponent.R;

/**
 * Binding for the app_include_address_show layout: three levels, each a checkable dot and a
 * checkable name, joined by two lines.
 */
public abstract class AppIncludeAddressShowBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton ivCityDot;

  @NonNull
  public final RadioButton ivDistrictDot;

  @NonNull
  public final RadioButton ivProvinceDot;

  @NonNull
  public final CheckedTextView tvAddressCity;

  @NonNull
  public final CheckedTextView tvAddressDistrict;

  @NonNull
  public final CheckedTextView tvAddressProvince;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewCity;

  @NonNull
  public final View viewDistrict;

  /**
   * Three RadioButtons and three CheckedTextViews share types, so a swapped argument compiles and
   * binds the wrong view without any error.
   */
  protected AppIncludeAddressShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton ivCityDot, RadioButton ivDistrictDot, RadioButton ivProvinceDot,
      CheckedTextView tvAddressCity, CheckedTextView tvAddressDistrict,
      CheckedTextView tvAddressProvince, View viewCity, View viewDistrict) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCityDot = ivCityDot;
    this.ivDistrictDot = ivDistrictDot;
    this.ivProvinceDot = ivProvinceDot;
    this.tvAddressCity = tvAddressCity;
    this.tvAddressDistrict = tvAddressDistrict;
    this.tvAddressProvince = tvAddressProvince;
    this.viewCity = viewCity;
    this.viewDistrict = viewDistrict;
  }

  @NonNull
  public static AppIncludeAddressShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end here with the app_include_address_show layout id fixed.
   */
  @NonNull
  @Deprecated
  public static AppIncludeAddressShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppIncludeAddressShowBinding>inflateInternal(inflater, R.layout.app_include_address_show, root, attachToRoot, component);
  }

  @NonNull
  public static AppIncludeAddressShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppIncludeAddressShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the root unattached and without container layout
    // params.
    return ViewDataBinding.<AppIncludeAddressShowBinding>inflateInternal(inflater, R.layout.app_include_address_show, null, false, component);
  }

  public static AppIncludeAddressShowBinding bind(@NonNull View view) {
    // Returns the binding already tied to the view, or binds it now, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast works only if the view was inflated from app_include_address_show.
   */
  @Deprecated
  public static AppIncludeAddressShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppIncludeAddressShowBinding)bind(component, view, R.layout.app_include_address_show);
  }
}
