/*
 * Abstract binding for the adjustment result layout, exposing the back button and the included
 * content layout's own binding as public final fields. The inflate overloads funnel into
 * inflateInternal with app_activity_justify_success, using DataBindingUtil's default component
 * when the caller gives none. bind casts the binding resolved for an existing view.
 * AppActivityJustifySuccessBindingImpl extends it and passes the located views to the protected
 * constructor.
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

/**
 * Binding for the adjustment result screen: the included counts and the back-to-map button.
 */
public abstract class AppActivityJustifySuccessBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnBackMap;

    /**
     * The included content layout's binding. The subclass registers it as contained, so
     * invalidating or executing this binding reaches it too.
     */
    @NonNull
    public final com.ellalix.appcomponent.databinding.AppJustifySuccessContentBinding includeContent;

    /**
     * The subclass passes 1 as the local field count, for the single observed include.
     */
    protected AppActivityJustifySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnBackMap
        , com.ellalix.appcomponent.databinding.AppJustifySuccessContentBinding includeContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBackMap = btnBackMap;
        this.includeContent = includeContent;
    }

    @NonNull
    public static AppActivityJustifySuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppActivityJustifySuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppActivityJustifySuccessBinding>inflateInternal(inflater, R.layout.app_activity_justify_success, root, attachToRoot, component);
    }

    @NonNull
    public static AppActivityJustifySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the returned root is detached and the caller must add it to a
     * container.
     */
    @NonNull
    @Deprecated
    public static AppActivityJustifySuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AppActivityJustifySuccessBinding>inflateInternal(inflater, R.layout.app_activity_justify_success, null, false, component);
    }

    public static AppActivityJustifySuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppActivityJustifySuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from app_activity_justify_success.
        return (AppActivityJustifySuccessBinding)bind(component, view, R.layout.app_activity_justify_success);
    }
}
