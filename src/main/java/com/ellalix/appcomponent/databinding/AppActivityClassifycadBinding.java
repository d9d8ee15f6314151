/*
 * Typed view holder for the app_activity_classifycad layout, exposing the start-analysis button,
 * the industry-standard list and the title bar. The static factories inflate the layout or wrap an
 * existing view, and ViewDataBinding supplies the concrete binding behind this abstract type. The
 * fields are final and set once through the protected constructor.
 */
package com.ellalix.appcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellalix.appcomponent.R;

public abstract class AppActivityClassifycadBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnStartAnalysis;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvIndustryStandard;
    @NonNull
    public final com.hjq.bar.TitleBar titleBar;

    /**
     * Parameter order is button, list, title bar; a concrete binding must pass its mapped views in
     * exactly this order and with these types.
     */
    protected AppActivityClassifycadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnStartAnalysis
        , androidx.recyclerview.widget.RecyclerView rvIndustryStandard
        , com.hjq.bar.TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStartAnalysis = btnStartAnalysis;
        this.rvIndustryStandard = rvIndustryStandard;
        this.titleBar = titleBar;
    }

    @NonNull
    public static AppActivityClassifycadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component so ordinary callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppActivityClassifycadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; false returns it detached, with root
        // used only for layout parameters.
        return ViewDataBinding.<AppActivityClassifycadBinding>inflateInternal(inflater, R.layout.app_activity_classifycad, root, attachToRoot, component);
    }

    @NonNull
    public static AppActivityClassifycadBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with neither parent nor custom component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppActivityClassifycadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false: the returned root is unattached and the caller must place it.
        return ViewDataBinding.<AppActivityClassifycadBinding>inflateInternal(inflater, R.layout.app_activity_classifycad, null, false, component);
    }

    public static AppActivityClassifycadBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppActivityClassifycadBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Resolves the binding by layout id; the cast is valid only for views inflated from this
        // layout.
        return (AppActivityClassifycadBinding)bind(component, view, R.layout.app_activity_classifycad);
    }
}
