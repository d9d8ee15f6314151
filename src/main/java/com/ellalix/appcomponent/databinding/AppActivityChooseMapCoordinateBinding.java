/*
 * Typed view holder for the app_activity_choose_map_coordinate layout. It exposes the status view,
 * back icon, ConstraintLayout root, Mapbox MapView, coordinate-scheme list and save text as final
 * fields set once by the subclass constructor. The static inflate and bind factories resolve the
 * layout through ViewDataBinding, which supplies the concrete binding. The root layout itself has
 * an id, so layRoot is both a field and the binding's root view.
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

public abstract class AppActivityChooseMapCoordinateBinding extends ViewDataBinding {
    @NonNull
    public final com.ellalix.basecomponent_common.view.CuiStatusView idStatusView;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layRoot;
    @NonNull
    public final com.mapbox.mapboxsdk.maps.MapView map;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCoordinateScheme;
    @NonNull
    public final android.widget.TextView tvSaveCoordinates;

    /**
     * The six views arrive in this fixed order; the concrete subclass pulls each from its
     * mapBindings slot and must match the order and types exactly.
     */
    protected AppActivityChooseMapCoordinateBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.ellalix.basecomponent_common.view.CuiStatusView idStatusView,
        android.widget.ImageView ivBack, androidx.constraintlayout.widget.ConstraintLayout layRoot,
        com.mapbox.mapboxsdk.maps.MapView map, androidx.recyclerview.widget.RecyclerView rvCoordinateScheme,
        android.widget.TextView tvSaveCoordinates) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idStatusView = idStatusView;
        this.ivBack = ivBack;
        this.layRoot = layRoot;
        this.map = map;
        this.rvCoordinateScheme = rvCoordinateScheme;
        this.tvSaveCoordinates = tvSaveCoordinates;
    }

    @NonNull
    public static AppActivityChooseMapCoordinateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component so plain callers need only the inflater, parent
        // and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppActivityChooseMapCoordinateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree, including the MapView, to root; false returns it
        // detached with root used for layout parameters.
        return ViewDataBinding.<AppActivityChooseMapCoordinateBinding>inflateInternal(inflater, R.layout.app_activity_choose_map_coordinate, root, attachToRoot, component);
    }

    @NonNull
    public static AppActivityChooseMapCoordinateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflation without a parent; the caller adds the returned root view wherever it belongs.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppActivityChooseMapCoordinateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false means no parent layout parameters are applied to layRoot until it
        // is attached.
        return ViewDataBinding.<AppActivityChooseMapCoordinateBinding>inflateInternal(inflater, R.layout.app_activity_choose_map_coordinate, null, false, component);
    }

    public static AppActivityChooseMapCoordinateBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppActivityChooseMapCoordinateBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Finds the binding by layout id; the cast holds only for views inflated from this layout.
        return (AppActivityChooseMapCoordinateBinding)bind(component, view, R.layout.app_activity_choose_map_coordinate);
    }
}
