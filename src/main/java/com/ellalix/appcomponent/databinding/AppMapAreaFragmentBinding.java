package com.ellalix.appcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellalix.appcomponent.R;

/**
 * Binding for the app_map_area_fragment layout: the close icon, the located address, the
 * included province/city/district header and the address list.
 */
public abstract class AppMapAreaFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppIncludeAddressShowBinding includeAddressShow;

  @NonNull
  public final ImageView ivAddressClose;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TextView tvAddressLocation;

  protected AppMapAreaFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppIncludeAddressShowBinding includeAddressShow, ImageView ivAddressClose,
      RecyclerView rvAddress, TextView tvAddressLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAddressShow = includeAddressShow;
    this.ivAddressClose = ivAddressClose;
    this.rvAddress = rvAddress;
    this.tvAddressLocation = tvAddressLocation;
  }

  @NonNull
  public static AppMapAreaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end here with the app_map_area_fragment layout id fixed.
   */
  @NonNull
  @Deprecated
  public static AppMapAreaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppMapAreaFragmentBinding>inflateInternal(inflater, R.layout.app_map_area_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AppMapAreaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppMapAreaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated unattached and without parent layout params.
    return ViewDataBinding.<AppMapAreaFragmentBinding>inflateInternal(inflater, R.layout.app_map_area_fragment, null, false, component);
  }

  public static AppMapAreaFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast works only if the view was inflated from app_map_area_fragment.
   */
  @Deprecated
  public static AppMapAreaFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppMapAreaFragmentBinding)bind(component, view, R.layout.app_map_area_fragment);
  }
}
