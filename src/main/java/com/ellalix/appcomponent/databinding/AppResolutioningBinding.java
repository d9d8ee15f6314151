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
 * Binding for the resolution progress panel layout; no code reads its views.
 */
public abstract class AppResolutioningBinding extends ViewDataBinding {

    /**
     * The layout has no views that code reads, so the binding holds no view fields.
     */
    protected AppResolutioningBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Uses the default binding component; the overloads taking a component are deprecated.
     */
    @NonNull
    public static AppResolutioningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppResolutioningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path resolves to app_resolutioning, so the layout and this class must stay
        // in step.
        return ViewDataBinding.<AppResolutioningBinding>inflateInternal(inflater, R.layout.app_resolutioning, root, attachToRoot, component);
    }

    @NonNull
    public static AppResolutioningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppResolutioningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated without a parent, so the caller must attach the root.
        return ViewDataBinding.<AppResolutioningBinding>inflateInternal(inflater, R.layout.app_resolutioning, null, false, component);
    }

    public static AppResolutioningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppResolutioningBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast fails if the view was not inflated from app_resolutioning.
        return (AppResolutioningBinding)bind(component, view, R.layout.app_resolutioning);
    }
}
