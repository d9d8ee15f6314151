/*
 * Exposes the map view and the map-name label of the app_fragment_map layout as final fields,
 * filled once by the constructor from views that the concrete subclass locates. The static inflate
 * overloads all end in ViewDataBinding.inflateInternal with the layout id fixed. The bind
 * overloads wrap a view that is already inflated. Overloads without a component pass
 * DataBindingUtil's default component.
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
 * Binding for the map page layout: the map and the name of the map in use.
 */
public abstract class AppFragmentMapBinding extends ViewDataBinding {
    /**
     * The MapView is only held here; the binding forwards none of its lifecycle calls, so those
     * stay with the caller.
     */
    @NonNull
    public final com.mapbox.mapboxsdk.maps.MapView map;

    @NonNull
    public final android.widget.TextView tvMapName;

    /**
     * The concrete subclass passes 0 for _localFieldCount, so the binding watches no observable
     * fields.
     */
    protected AppFragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.mapbox.mapboxsdk.maps.MapView map
        , android.widget.TextView tvMapName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.map = map;
        this.tvMapName = tvMapName;
    }

    @NonNull
    public static AppFragmentMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppFragmentMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the caller must add the
        // returned root view itself.
        return ViewDataBinding.<AppFragmentMapBinding>inflateInternal(inflater, R.layout.app_fragment_map, root, attachToRoot, component);
    }

    @NonNull
    public static AppFragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppFragmentMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and a false attach flag mean the root gets no container layout params and
        // is not attached.
        return ViewDataBinding.<AppFragmentMapBinding>inflateInternal(inflater, R.layout.app_fragment_map, null, false, component);
    }

    /**
     * Looks up the binding for a view already inflated from app_fragment_map, using the default
     * component.
     */
    public static AppFragmentMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppFragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from app_fragment_map.
        return (AppFragmentMapBinding)bind(component, view, R.layout.app_fragment_map);
    }
}
