/*
 * Abstract data-binding class for the map creation layout: it holds a final reference to each view
 * that code reaches, and it offers static factories that inflate or bind that layout. The
 * overloads without a component fill in DataBindingUtil's default component and pass on to the
 * ones that call inflateInternal or the generic bind with this layout's id.
 * AppActivityCreateMapBindingImpl extends it, finds the views in the inflated tree and hands them
 * to the protected constructor.
 */
package com.ellalix.appcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellalix.appcomponent.R;

/**
 * Binding for the app_activity_create_map layout: the name, area and remark inputs, the remark
 * counter and the create button.
 */
public abstract class AppActivityCreateMapBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMapCreate;

  @NonNull
  public final EditText etMapDistrict;

  @NonNull
  public final EditText etMapName;

  @NonNull
  public final EditText etMapRemark;

  @NonNull
  public final TextView tvRemarkCount;

  /**
   * The subclass calls this with views already pulled out of the inflated tree. The local field
   * count is the number of observed fields, and the subclass passes 0 because the layout declares
   * no variables.
   */
  protected AppActivityCreateMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMapCreate, EditText etMapDistrict, EditText etMapName, EditText etMapRemark,
      TextView tvRemarkCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMapCreate = btnMapCreate;
    this.etMapDistrict = etMapDistrict;
    this.etMapName = etMapName;
    this.etMapRemark = etMapRemark;
    this.tvRemarkCount = tvRemarkCount;
  }

  @NonNull
  public static AppActivityCreateMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end here with the app_activity_create_map layout id fixed.
   */
  @NonNull
  @Deprecated
  public static AppActivityCreateMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppActivityCreateMapBinding>inflateInternal(inflater, R.layout.app_activity_create_map, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityCreateMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the same default component, but the root comes back with no parent, so the caller must
    // add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityCreateMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppActivityCreateMapBinding>inflateInternal(inflater, R.layout.app_activity_create_map, null, false, component);
  }

  public static AppActivityCreateMapBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast works only if the view was inflated from app_activity_create_map.
   */
  @Deprecated
  public static AppActivityCreateMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppActivityCreateMapBinding)bind(component, view, R.layout.app_activity_create_map);
  }
}
