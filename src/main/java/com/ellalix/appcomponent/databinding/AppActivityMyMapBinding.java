/*
 * Exposes the my-maps layout's back ImageView, RecyclerView and create-map TextView as final
 * fields and offers inflate and bind factories for app_activity_my_map. Overloads without a
 * component forward DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fixed layout id. The concrete
 * subclass fills the three fields from bindings slots 1, 2 and 3 and keeps the root from slot 0
 * for itself.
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
 * Binding for the my-maps layout: back icon, create-map action and the map list.
 */
public abstract class AppActivityMyMapBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;

    /**
     * The binding only holds this list; it sets no adapter or layout manager, so the caller must
     * attach both before the list can show items.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMyMap;

    @NonNull
    public final android.widget.TextView tvCreateMap;

    /**
     * The parameters run alphabetically by field name; the subclass casts bindings[1], [2] and [3]
     * into them in that order.
     */
    protected AppActivityMyMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , androidx.recyclerview.widget.RecyclerView rvMyMap
        , android.widget.TextView tvCreateMap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvMyMap = rvMyMap;
        this.tvCreateMap = tvCreateMap;
    }

    @NonNull
    public static AppActivityMyMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppActivityMyMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppActivityMyMapBinding>inflateInternal(inflater, R.layout.app_activity_my_map, root, attachToRoot, component);
    }

    @NonNull
    public static AppActivityMyMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller has to attach the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppActivityMyMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AppActivityMyMapBinding>inflateInternal(inflater, R.layout.app_activity_my_map, null, false, component);
    }

    public static AppActivityMyMapBinding bind(@NonNull View view) {
        // Works only on a root inflated from app_activity_my_map; any other view fails the cast in
        // the overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppActivityMyMapBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from app_activity_my_map.
        return (AppActivityMyMapBinding)bind(component, view, R.layout.app_activity_my_map);
    }
}
