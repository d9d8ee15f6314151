/*
 * Gives typed access to the views of app_anaysis_success_content: a PieChart from the
 * MPAndroidChart library, a RecyclerView, two ImageViews and two TextViews. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id. Each bind overload resolves a view
 * already inflated from that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the six views and passes them
 * to the protected constructor. The constructor stores them in final fields that point at those
 * views for the whole life of the binding.
 */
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

import com.github.mikephil.charting.charts.PieChart;
import com.ellalix.appcomponent.R;

public abstract class AppAnaysisSuccessContentBinding extends ViewDataBinding {
  @NonNull
  public final PieChart dataPieChart;

  @NonNull
  public final ImageView ivInnerArea;

  @NonNull
  public final ImageView ivOuterArea;

  /**
   * Only the view itself is held here; no adapter or layout manager is set in this class, so the
   * caller has to supply them.
   */
  @NonNull
  public final RecyclerView rvDataClassify;

  @NonNull
  public final TextView tvAreaInnerNum;

  @NonNull
  public final TextView tvAreaOuterNum;

  /**
   * The parameters are in alphabetical order of field name, and a subclass must pass its views in
   * that order whatever slots they came from.
   */
  protected AppAnaysisSuccessContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PieChart dataPieChart, ImageView ivInnerArea, ImageView ivOuterArea,
      RecyclerView rvDataClassify, TextView tvAreaInnerNum, TextView tvAreaOuterNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataPieChart = dataPieChart;
    this.ivInnerArea = ivInnerArea;
    this.ivOuterArea = ivOuterArea;
    this.rvDataClassify = rvDataClassify;
    this.tvAreaInnerNum = tvAreaInnerNum;
    this.tvAreaOuterNum = tvAreaOuterNum;
  }

  @NonNull
  public static AppAnaysisSuccessContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppAnaysisSuccessContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true.
    return ViewDataBinding.<AppAnaysisSuccessContentBinding>inflateInternal(inflater, R.layout.app_anaysis_success_content, root, attachToRoot, component);
  }

  @NonNull
  public static AppAnaysisSuccessContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppAnaysisSuccessContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppAnaysisSuccessContentBinding>inflateInternal(inflater, R.layout.app_anaysis_success_content, null, false, component);
  }

  public static AppAnaysisSuccessContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppAnaysisSuccessContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding found or created for this layout id to this type.
    return (AppAnaysisSuccessContentBinding)bind(component, view, R.layout.app_anaysis_success_content);
  }
}
