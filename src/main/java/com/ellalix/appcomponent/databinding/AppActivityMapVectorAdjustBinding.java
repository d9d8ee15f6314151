/*
 * Gives typed access to the vector adjusting screen: a Mapbox MapView, three buttons and four
 * direction text views, each held in a public final field. The constructor only stores views that
 * the subclass has already pulled from its bindings array, so each field is set once and never
 * replaced. The inflate overloads fill in DataBindingUtil's default component when none is given
 * and end in ViewDataBinding.inflateInternal with the app_activity_map_vector_adjust layout id.
 * bind follows the same route through ViewDataBinding.bind and casts the result.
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
 * Binding for the vector adjusting screen: the map, the area tools (select, undo, next
 * step) and the four direction buttons.
 */
public abstract class AppActivityMapVectorAdjustBinding extends ViewDataBinding {
    /**
     * The subclass fills the buttons and map from fixed bindings slots (btnNextStep from 4,
     * btnRevert from 3, btnSelectArea from 2, map from 1), so a renumbered id in its sViewsWithIds
     * must be matched in its cast list.
     */
    @NonNull
    public final android.widget.Button btnNextStep;
    @NonNull
    public final android.widget.Button btnRevert;
    @NonNull
    public final android.widget.Button btnSelectArea;
    @NonNull
    public final com.mapbox.mapboxsdk.maps.MapView map;
    /**
     * tvEast, tvNorth, tvSourth and tvWest are filled from slots 7, 5, 8 and 6 in that order.
     */
    @NonNull
    public final android.widget.TextView tvEast;
    @NonNull
    public final android.widget.TextView tvNorth;
    @NonNull
    public final android.widget.TextView tvSourth;
    @NonNull
    public final android.widget.TextView tvWest;

    /**
     * The view parameters are ordered alphabetically by field name, not by layout slot, so the
     * subclass's casts must follow this order and not the slot numbers.
     */
    protected AppActivityMapVectorAdjustBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnNextStep
        , android.widget.Button btnRevert
        , android.widget.Button btnSelectArea
        , com.mapbox.mapboxsdk.maps.MapView map
        , android.widget.TextView tvEast
        , android.widget.TextView tvNorth
        , android.widget.TextView tvSourth
        , android.widget.TextView tvWest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNextStep = btnNextStep;
        this.btnRevert = btnRevert;
        this.btnSelectArea = btnSelectArea;
        this.map = map;
        this.tvEast = tvEast;
        this.tvNorth = tvNorth;
        this.tvSourth = tvSourth;
        this.tvWest = tvWest;
    }

    @NonNull
    public static AppActivityMapVectorAdjustBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppActivityMapVectorAdjustBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path resolves to app_activity_map_vector_adjust, so the layout and this class must stay
        // in step.
        return ViewDataBinding.<AppActivityMapVectorAdjustBinding>inflateInternal(inflater, R.layout.app_activity_map_vector_adjust, root, attachToRoot, component);
    }

    @NonNull
    public static AppActivityMapVectorAdjustBinding inflate(@NonNull LayoutInflater inflater) {
        // Same default component as above, with no parent passed further down.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppActivityMapVectorAdjustBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated without a parent, so the caller must attach the root.
        return ViewDataBinding.<AppActivityMapVectorAdjustBinding>inflateInternal(inflater, R.layout.app_activity_map_vector_adjust, null, false, component);
    }

    /**
     * The view must be the root inflated from this layout, because the overload below casts the
     * result to this type.
     */
    public static AppActivityMapVectorAdjustBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppActivityMapVectorAdjustBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast fails if the view was not inflated from app_activity_map_vector_adjust.
        return (AppActivityMapVectorAdjustBinding)bind(component, view, R.layout.app_activity_map_vector_adjust);
    }
}
