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
 * Binding for the import screen layout; no code reads its views.
 */
public abstract class AppActivityImportBinding extends ViewDataBinding {

    /**
     * The layout has no views that code reads, so the binding holds no view fields.
     */
    protected AppActivityImportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The local field count comes from the Impl, which passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Uses the default binding component; the overloads taking a component are deprecated.
     */
    @NonNull
    public static AppActivityImportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Even when attachToRoot is false, root still supplies the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppActivityImportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path resolves to app_activity_import, so the layout and this class must stay
        // in step.
        return ViewDataBinding.<AppActivityImportBinding>inflateInternal(inflater, R.layout.app_activity_import, root, attachToRoot, component);
    }

    @NonNull
    public static AppActivityImportBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout attributes are not applied as params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppActivityImportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated without a parent, so the caller must attach the root.
        return ViewDataBinding.<AppActivityImportBinding>inflateInternal(inflater, R.layout.app_activity_import, null, false, component);
    }

    public static AppActivityImportBinding bind(@NonNull View view) {
        // Returns the binding for a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated along with the other overloads that take a component; prefer bind(View).
     */
    @Deprecated
    public static AppActivityImportBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast fails if the view was not inflated from app_activity_import.
        return (AppActivityImportBinding)bind(component, view, R.layout.app_activity_import);
    }
}
