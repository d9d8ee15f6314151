/*
 * Exposes nine views of the app_include_justify_tools layout as final fields: two containers, four
 * ImageViews and three TextViews. The static inflate and bind overloads all reach ViewDataBinding
 * with the app_include_justify_tools id. The concrete binding fills the fields through the
 * protected constructor, using slots it maps by id. The fields never change after construction, so
 * callers can hold them for the binding's lifetime.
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
 * Binding for the included adjusting tools: the four bearing steps and the point tools
 * (drop a point, undo it, confirm the move).
 */
public abstract class AppIncludeJustifyToolsBinding extends ViewDataBinding {
    /**
     * The four bearing ImageViews take their slots in the concrete binding as north 2, south 3,
     * west 4 and east 5, not the alphabetical order used for these fields.
     */
    @NonNull
    public final android.widget.ImageView ivEastBearing;
    @NonNull
    public final android.widget.ImageView ivNorthBearing;
    @NonNull
    public final android.widget.ImageView ivSouthBearing;
    @NonNull
    public final android.widget.ImageView ivWestBearing;
    /**
     * These are container views: layBearingTool comes from slot 1 and layMindTool from slot 6 of
     * the concrete binding.
     */
    @NonNull
    public final android.widget.LinearLayout layBearingTool;
    @NonNull
    public final android.widget.LinearLayout layMindTool;
    /**
     * These are the point-tool text views, filled from slots 7, 8 and 9 in that order.
     */
    @NonNull
    public final android.widget.TextView tvDownPoint;
    @NonNull
    public final android.widget.TextView tvMindRevert;
    @NonNull
    public final android.widget.TextView tvMindSure;

    /**
     * Arguments arrive in field-name order, not layout order. A subclass must match this sequence:
     * the nine views share only three types, so swapping two of the same type would still compile.
     */
    protected AppIncludeJustifyToolsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivEastBearing
        , android.widget.ImageView ivNorthBearing
        , android.widget.ImageView ivSouthBearing
        , android.widget.ImageView ivWestBearing
        , android.widget.LinearLayout layBearingTool
        , android.widget.LinearLayout layMindTool
        , android.widget.TextView tvDownPoint
        , android.widget.TextView tvMindRevert
        , android.widget.TextView tvMindSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEastBearing = ivEastBearing;
        this.ivNorthBearing = ivNorthBearing;
        this.ivSouthBearing = ivSouthBearing;
        this.ivWestBearing = ivWestBearing;
        this.layBearingTool = layBearingTool;
        this.layMindTool = layMindTool;
        this.tvDownPoint = tvDownPoint;
        this.tvMindRevert = tvMindRevert;
        this.tvMindSure = tvMindSure;
    }

    /**
     * Delegates with the default binding component taken from DataBindingUtil.
     */
    @NonNull
    public static AppIncludeJustifyToolsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppIncludeJustifyToolsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path resolves to app_include_justify_tools, so the layout and this class must stay
        // in step.
        return ViewDataBinding.<AppIncludeJustifyToolsBinding>inflateInternal(inflater, R.layout.app_include_justify_tools, root, attachToRoot, component);
    }

    /**
     * Uses no parent and no attach; the default component is supplied.
     */
    @NonNull
    public static AppIncludeJustifyToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppIncludeJustifyToolsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated without a parent, so the caller must attach the root.
        return ViewDataBinding.<AppIncludeJustifyToolsBinding>inflateInternal(inflater, R.layout.app_include_justify_tools, null, false, component);
    }

    /**
     * Returns the existing binding if the view is already tagged with one; otherwise it builds a
     * new one over the view tree.
     */
    public static AppIncludeJustifyToolsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppIncludeJustifyToolsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast fails if the view was not inflated from app_include_justify_tools.
        return (AppIncludeJustifyToolsBinding)bind(component, view, R.layout.app_include_justify_tools);
    }
}
