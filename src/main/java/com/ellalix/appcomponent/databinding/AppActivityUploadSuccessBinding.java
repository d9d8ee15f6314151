/*
 * Gives typed access to three views of app_activity_upload_success: a TitleBar, a Button and a
 * TextView. The inflate overloads all lead to ViewDataBinding.inflateInternal with that layout id.
 * The bind overloads wrap a view already inflated from that layout. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and
 * hands them to the protected constructor, which stores them once in final fields.
 */
package com.ellalix.appcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.ellalix.appcomponent.R;

public abstract class AppActivityUploadSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClassifyCad;

  /**
   * TitleBar comes from the com.hjq.bar library, not from the Android framework.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvRechooseFile;

  /**
   * _localFieldCount is passed on to ViewDataBinding's change tracking; the concrete class passes
   * 0 because nothing in this layout is observed.
   */
  protected AppActivityUploadSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnClassifyCad, TitleBar titleBar, TextView tvRechooseFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClassifyCad = btnClassifyCad;
    this.titleBar = titleBar;
    this.tvRechooseFile = tvRechooseFile;
  }

  @NonNull
  public static AppActivityUploadSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityUploadSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is not null it supplies layout parameters; the inflated view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<AppActivityUploadSuccessBinding>inflateInternal(inflater, R.layout.app_activity_upload_success, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityUploadSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityUploadSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppActivityUploadSuccessBinding>inflateInternal(inflater, R.layout.app_activity_upload_success, null, false, component);
  }

  public static AppActivityUploadSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityUploadSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding found or created for this layout id to this type.
    return (AppActivityUploadSuccessBinding)bind(component, view, R.layout.app_activity_upload_success);
  }
}
