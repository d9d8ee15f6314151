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
 * Binding for the included choice tips: one panel for single choice, one for circle
 * choice; the screens show at most one of them.
 */
public abstract class AppIncludeJustifyTipBinding extends ViewDataBinding {
    /**
     * Filled from slot 2 of the mapped views, after the single-choice panel.
     */
    @NonNull
    public final android.widget.LinearLayout layTipChooseCircle;
    /**
     * Filled from slot 1 because the single-choice panel comes first in the layout.
     */
    @NonNull
    public final android.widget.LinearLayout layTipChooseSingle;

    /**
     * Parameters follow alphabetical field order, not slot order; the Impl casts each slot to
     * match.
     */
    protected AppIncludeJustifyTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layTipChooseCircle
        , android.widget.LinearLayout layTipChooseSingle) {
        // The Impl passes 0 as the local field count because no observable fields exist.
        super(_bindingComponent, _root, _localFieldCount);
        this.layTipChooseCircle = layTipChooseCircle;
        this.layTipChooseSingle = layTipChooseSingle;
    }

    /**
     * Uses the default binding component; the overloads taking a component are deprecated.
     */
    @NonNull
    public static AppIncludeJustifyTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the root is added to the given parent; with false the parent only
        // supplies layout params. The default component is null unless one was set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppIncludeJustifyTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path resolves to app_include_justify_tip, so the layout and this class must stay
        // in step.
        return ViewDataBinding.<AppIncludeJustifyTipBinding>inflateInternal(inflater, R.layout.app_include_justify_tip, root, attachToRoot, component);
    }

    @NonNull
    public static AppIncludeJustifyTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates unattached, with no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppIncludeJustifyTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated without a parent, so the caller must attach the root.
        return ViewDataBinding.<AppIncludeJustifyTipBinding>inflateInternal(inflater, R.layout.app_include_justify_tip, null, false, component);
    }

    /**
     * The view must be the root of an app_include_justify_tip layout, not one of its panels.
     */
    public static AppIncludeJustifyTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppIncludeJustifyTipBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast fails if the view was not inflated from app_include_justify_tip.
        return (AppIncludeJustifyTipBinding)bind(component, view, R.layout.app_include_justify_tip);
    }
}
