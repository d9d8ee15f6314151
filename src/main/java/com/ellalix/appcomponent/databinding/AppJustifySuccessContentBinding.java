/*
 * Exposes four TextViews of the app_justify_success_content layout, holding the total, point, line
 * and polygon counts. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and every bind overload ends in ViewDataBinding.bind. A concrete subclass fills the
 * four final fields through the protected constructor. The class sets no text itself; callers
 * write to the fields.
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
 * Binding for the adjustment result counts: total, point, line and polygon.
 */
public abstract class AppJustifySuccessContentBinding extends ViewDataBinding {
    /**
     * Set once from the constructor and never reassigned.
     */
    @NonNull
    public final android.widget.TextView tvLineCount;

    @NonNull
    public final android.widget.TextView tvPointCount;

    @NonNull
    public final android.widget.TextView tvPolygonCount;

    @NonNull
    public final android.widget.TextView tvTotalCount;

    /**
     * The four views arrive in field-name order. A caller passing them must keep this sequence,
     * since all share one type and a swap would still compile.
     */
    protected AppJustifySuccessContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvLineCount
        , android.widget.TextView tvPointCount
        , android.widget.TextView tvPolygonCount
        , android.widget.TextView tvTotalCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLineCount = tvLineCount;
        this.tvPointCount = tvPointCount;
        this.tvPolygonCount = tvPolygonCount;
        this.tvTotalCount = tvTotalCount;
    }

    /**
     * Forwards to the four-argument overload with the default component from DataBindingUtil.
     */
    @NonNull
    public static AppJustifySuccessContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This is where the layout id is applied when inflating with a parent.
     */
    @NonNull
    @Deprecated
    public static AppJustifySuccessContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppJustifySuccessContentBinding>inflateInternal(inflater, R.layout.app_justify_success_content, root, attachToRoot, component);
    }

    /**
     * Uses no parent and routes through the two-argument overload.
     */
    @NonNull
    public static AppJustifySuccessContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the returned root is detached.
     */
    @NonNull
    @Deprecated
    public static AppJustifySuccessContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AppJustifySuccessContentBinding>inflateInternal(inflater, R.layout.app_justify_success_content, null, false, component);
    }

    /**
     * Returns the view's existing binding if one is already tagged on it.
     */
    public static AppJustifySuccessContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppJustifySuccessContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from app_justify_success_content.
        return (AppJustifySuccessContentBinding)bind(component, view, R.layout.app_justify_success_content);
    }
}
