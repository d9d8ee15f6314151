/*
 * Gives typed inflate and bind entry points for the app_activity_map_main layout, whose binding
 * exposes nothing but its root. Overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated overloads. Those pass the fixed layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The result is cast to this type, so the
 * layout id here and the view being bound must agree.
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
 * Binding for the stand-alone map page layout; the page itself is a fragment tag, so only the root is bound.
 */
public abstract class AppActivityMapMainBinding extends ViewDataBinding {
    /**
     * Takes no view arguments; the concrete subclass supplies only the component, the root and
     * zero observed fields.
     */
    protected AppActivityMapMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AppActivityMapMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null if none was set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppActivityMapMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the root is added to the given parent; with false the parent only
        // supplies layout params, and a null parent supplies none.
        return ViewDataBinding.<AppActivityMapMainBinding>inflateInternal(inflater, R.layout.app_activity_map_main, root, attachToRoot, component);
    }

    @NonNull
    public static AppActivityMapMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppActivityMapMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent means the root gets no layout params until the caller places it.
        return ViewDataBinding.<AppActivityMapMainBinding>inflateInternal(inflater, R.layout.app_activity_map_main, null, false, component);
    }

    public static AppActivityMapMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppActivityMapMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from app_activity_map_main.
        return (AppActivityMapMainBinding)bind(component, view, R.layout.app_activity_map_main);
    }
}
