/*
 * Typed view holder for the app_activity_app_main layout, exposing the bottom bar as navView. The
 * static inflate and bind factories resolve the layout through ViewDataBinding, which builds the
 * concrete binding class; callers use this abstract type.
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

public abstract class AppActivityAppMainBinding extends ViewDataBinding {
    @NonNull
    public final com.ellalix.appcomponent.ui.view.AppBottomBar navView;

    /**
     * Receives the bottom bar already located by the concrete subclass and keeps it in a final
     * field that never changes afterwards.
     */
    protected AppActivityAppMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ellalix.appcomponent.ui.view.AppBottomBar navView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navView = navView;
    }

    @NonNull
    public static AppActivityAppMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the process-wide default binding component, so callers that do not need custom
        // binding adapters can omit it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppActivityAppMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; when false, root only
        // supplies layout parameters.
        return ViewDataBinding.<AppActivityAppMainBinding>inflateInternal(inflater, R.layout.app_activity_app_main, root, attachToRoot, component);
    }

    @NonNull
    public static AppActivityAppMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppActivityAppMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // to a container itself.
        return ViewDataBinding.<AppActivityAppMainBinding>inflateInternal(inflater, R.layout.app_activity_app_main, null, false, component);
    }

    public static AppActivityAppMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppActivityAppMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the cast holds because the layout id selects this
        // binding type.
        return (AppActivityAppMainBinding)bind(component, view, R.layout.app_activity_app_main);
    }
}
