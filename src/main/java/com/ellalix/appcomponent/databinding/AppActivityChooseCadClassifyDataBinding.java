/*
 * Typed view holder for the app_activity_choose_cad_classify_data layout, exposing its
 * RecyclerView as rvData and its TitleBar as titleBar. The static factories either inflate the
 * layout or wrap an existing view, and ViewDataBinding supplies the concrete binding behind this
 * abstract type. The fields are final and set once by the subclass constructor.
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

public abstract class AppActivityChooseCadClassifyDataBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;
    @NonNull
    public final com.hjq.bar.TitleBar titleBar;

    /**
     * Parameter order is rvData then titleBar; the concrete subclass must pass views in this
     * order, whatever their slot numbers.
     */
    protected AppActivityChooseCadClassifyDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvData
        , com.hjq.bar.TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvData = rvData;
        this.titleBar = titleBar;
    }

    @NonNull
    public static AppActivityChooseCadClassifyDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so no custom adapter component needs to be supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppActivityChooseCadClassifyDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing attachToRoot true adds the inflated tree to root; false keeps it detached while
        // still using root for layout parameters.
        return ViewDataBinding.<AppActivityChooseCadClassifyDataBinding>inflateInternal(inflater, R.layout.app_activity_choose_cad_classify_data, root, attachToRoot, component);
    }

    @NonNull
    public static AppActivityChooseCadClassifyDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with neither parent nor custom component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppActivityChooseCadClassifyDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent the root's own layout parameters are not resolved against any
        // container until the caller adds it.
        return ViewDataBinding.<AppActivityChooseCadClassifyDataBinding>inflateInternal(inflater, R.layout.app_activity_choose_cad_classify_data, null, false, component);
    }

    public static AppActivityChooseCadClassifyDataBinding bind(@NonNull View view) {
        // Binds to a view that has already been inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppActivityChooseCadClassifyDataBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up the binding for the view by layout id; the cast relies on the view coming from
        // this exact layout.
        return (AppActivityChooseCadClassifyDataBinding)bind(component, view, R.layout.app_activity_choose_cad_classify_data);
    }
}
