/*
 * Exposes the import page's choose-file button, plus the static calls that create or attach this
 * binding. Overloads without a component use DataBindingUtil's default one and forward to the
 * deprecated overloads, which give inflateInternal the fixed app_fragment_import layout id. The
 * bind overloads resolve an already inflated view through the same layout id. The concrete
 * subclass chooses which inflated view becomes btnChooseFile and passes it to the constructor.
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
 * Binding for the import page layout, exposing the choose-file button.
 */
public abstract class AppFragmentImportBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnChooseFile;

    protected AppFragmentImportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnChooseFile) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field is final and set once here, so the button reference stays fixed for the life
        // of the binding.
        this.btnChooseFile = btnChooseFile;
    }

    @NonNull
    public static AppFragmentImportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppFragmentImportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the no-parent overload below, so the layout id and
        // this class must stay in step.
        return ViewDataBinding.<AppFragmentImportBinding>inflateInternal(inflater, R.layout.app_fragment_import, root, attachToRoot, component);
    }

    @NonNull
    public static AppFragmentImportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppFragmentImportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent, the root is returned unattached, and the caller must add it to a view
        // tree.
        return ViewDataBinding.<AppFragmentImportBinding>inflateInternal(inflater, R.layout.app_fragment_import, null, false, component);
    }

    public static AppFragmentImportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppFragmentImportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from app_fragment_import.
        return (AppFragmentImportBinding)bind(component, view, R.layout.app_fragment_import);
    }
}
