/*
 * Concrete binding for app_activity_test_justify_map that finds its views and passes all data work
 * to two included bindings. The static tables tell mapBindings where each view goes in a 12-slot
 * array: slot 0 is the root ConstraintLayout, slots 1 and 2 are the tip and tools includes, and
 * slots 3 to 11 are views found by id. The private constructor casts these slots into the
 * superclass fields, registers the includes as contained bindings and marks everything dirty. This
 * layout has no expressions of its own, so invalidation, pending checks, the lifecycle owner and
 * execution are all forwarded to the two includes. mDirtyFlags records which include changed.
 */
package com.ellalix.appcomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellalix.appcomponent.BR;
import com.ellalix.appcomponent.R;

public class AppActivityTestJustifyMapBindingImpl extends AppActivityTestJustifyMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: the root, the two includes and the nine views that have ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Says that the view in slot 0 contains both includes; they are stored in slots 1 and 2
        // with their layout ids, in matching array order.
        sIncludes.setIncludes(0, 
            new String[] {"app_include_justify_tip", "app_include_justify_tools"},
            new int[] {1, 2},
            new int[] {R.layout.app_include_justify_tip,
                R.layout.app_include_justify_tools});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map, 3);
        sViewsWithIds.put(R.id.tv_save_coordinates, 4);
        sViewsWithIds.put(R.id.rb_single_choose, 5);
        sViewsWithIds.put(R.id.rb_circle_choose, 6);
        sViewsWithIds.put(R.id.rb_all_choose, 7);
        sViewsWithIds.put(R.id.iv_revert, 8);
        sViewsWithIds.put(R.id.rb_bearing, 9);
        sViewsWithIds.put(R.id.rb_mind, 10);
        sViewsWithIds.put(R.id.iv_quasi_center, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppActivityTestJustifyMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the filled 12-slot array; the
        // private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AppActivityTestJustifyMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: includeTools and includeTip are watched as local fields
        // 0 and 1 in onFieldChange. Arguments follow the order of the superclass parameters, not
        // the slot order; for example, ivQuasiCenter is the first ImageView parameter but is read
        // from slot 11.
        super(bindingComponent, root, 2
            , (com.ellalix.appcomponent.databinding.AppIncludeJustifyTipBinding) bindings[1]
            , (com.ellalix.appcomponent.databinding.AppIncludeJustifyToolsBinding) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (com.mapbox.mapboxsdk.maps.MapView) bindings[3]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mDirtyFlags = -1L;
        // Makes this binding the container of each include, so a rebind request from an include is
        // routed through this parent.
        setContainedBinding(this.includeTip);
        setContainedBinding(this.includeTools);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the lookup tag from the root now that the root has been resolved.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns this binding
        // instead of building a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag mapped to null in the table below, and setting it forces a full
                // rebind. The includes are invalidated separately because each one keeps its own
                // dirty state.
                mDirtyFlags = 0x4L;
        }
        includeTip.invalidateAll();
        includeTools.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under its lock; the includes are asked
            // afterwards, outside the lock, and each guards its own state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTip.hasPendingBindings()) {
            return true;
        }
        if (includeTools.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and reports it as handled for every variable id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that both includes use the same lifecycle owner as this binding.
        includeTip.setLifecycleOwner(lifecycleOwner);
        includeTools.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is includeTools and local field 1 is includeTip; any other id is not
        // watched, so the method returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTools((com.ellalix.appcomponent.databinding.AppIncludeJustifyToolsBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTip((com.ellalix.appcomponent.databinding.AppIncludeJustifyTipBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTools(com.ellalix.appcomponent.databinding.AppIncludeJustifyToolsBinding IncludeTools, int fieldId) {
        // Only a change to the whole object (BR._all) sets bit 0x1; a change to a single property
        // of the include returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTip(com.ellalix.appcomponent.databinding.AppIncludeJustifyTipBinding IncludeTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the includes run, so a change that arrives while they
            // execute sets a new bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTip);
        executeBindingsOn(includeTools);
    }
    /**
     * Starts with every bit set, so the binding counts as dirty until it first executes.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTools
        flag 1 (0x2L): includeTip
        flag 2 (0x4L): null
    */
}
