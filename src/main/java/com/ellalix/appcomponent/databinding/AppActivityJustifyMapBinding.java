/*
 * Abstract binding for the map adjusting layout. Public final fields expose each view with an id,
 * and the two included layouts appear as their own binding objects rather than as plain views. The
 * static inflate overloads either fill in the default component or take one, then call
 * inflateInternal with this layout's id; the bind overloads cast the binding found for an existing
 * view tree. AppActivityJustifyMapBindingImpl extends it, builds the include bindings and views,
 * and hands them to the protected constructor.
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
 * Binding for the map adjusting screen: the map, the bearing/mind mode switch, the
 * centre mark, undo and save, and the included tool and tip panels.
 */
public abstract class AppActivityJustifyMapBinding extends ViewDataBinding {
    /**
     * A binding of its own for the included tip layout. Its views are reached through this object,
     * and the subclass runs its pending bindings together with this one.
     */
    @NonNull
    public final com.ellalix.appcomponent.databinding.AppIncludeJustifyTipBinding includeTip;
    @NonNull
    public final com.ellalix.appcomponent.databinding.AppIncludeJustifyToolsBinding includeTools;
    @NonNull
    public final android.widget.ImageView ivMind;
    /**
     * Typed as the Mapbox MapView, so the view in the layout must be that class, or the subclass's
     * cast fails at construction.
     */
    @NonNull
    public final com.mapbox.mapboxsdk.maps.MapView map;
    @NonNull
    public final android.widget.RadioButton rbBearing;
    @NonNull
    public final android.widget.RadioButton rbMind;
    @NonNull
    public final android.widget.RadioGroup rgBearingMind;
    @NonNull
    public final android.widget.TextView tvRevert;
    @NonNull
    public final android.widget.TextView tvSaveJustify;

    /**
     * Receives every view already cast by the subclass, in the order these parameters list them,
     * which differs from slot order. The subclass passes 2 as the local field count, one for each
     * include.
     */
    protected AppActivityJustifyMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ellalix.appcomponent.databinding.AppIncludeJustifyTipBinding includeTip
        , com.ellalix.appcomponent.databinding.AppIncludeJustifyToolsBinding includeTools
        , android.widget.ImageView ivMind
        , com.mapbox.mapboxsdk.maps.MapView map
        , android.widget.RadioButton rbBearing
        , android.widget.RadioButton rbMind
        , android.widget.RadioGroup rgBearingMind
        , android.widget.TextView tvRevert
        , android.widget.TextView tvSaveJustify) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTip = includeTip;
        this.includeTools = includeTools;
        this.ivMind = ivMind;
        this.map = map;
        this.rbBearing = rbBearing;
        this.rbMind = rbMind;
        this.rgBearingMind = rgBearingMind;
        this.tvRevert = tvRevert;
        this.tvSaveJustify = tvSaveJustify;
    }

    /**
     * The overload to use when a parent exists; attachToRoot decides whether the root is added to
     * that parent.
     */
    @NonNull
    public static AppActivityJustifyMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppActivityJustifyMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path resolves to app_activity_justify_map, so the layout and this class must stay
        // in step.
        return ViewDataBinding.<AppActivityJustifyMapBinding>inflateInternal(inflater, R.layout.app_activity_justify_map, root, attachToRoot, component);
    }

    @NonNull
    public static AppActivityJustifyMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppActivityJustifyMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated without a parent, so the caller must attach the root.
        return ViewDataBinding.<AppActivityJustifyMapBinding>inflateInternal(inflater, R.layout.app_activity_justify_map, null, false, component);
    }

    public static AppActivityJustifyMapBinding bind(@NonNull View view) {
        // Binds a view tree inflated elsewhere, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppActivityJustifyMapBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast fails if the view was not inflated from app_activity_justify_map.
        return (AppActivityJustifyMapBinding)bind(component, view, R.layout.app_activity_justify_map);
    }
}
