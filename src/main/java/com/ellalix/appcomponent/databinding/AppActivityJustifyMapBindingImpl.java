package com.ellalix.appcomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellalix.appcomponent.BR;
import com.ellalix.appcomponent.R;

/**
 * Concrete binding for the map adjusting screen with two included layouts and no
 * variables; its dirty flags only track the includes plus one rebind-all flag.
 */
public class AppActivityJustifyMapBindingImpl extends AppActivityJustifyMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 slots: index 0 is the root, 1 and 2 the includes, the rest the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The includes are direct children of the root and must appear in this order in the
        // layout, since mapBindings matches them in sequence.
        sIncludes.setIncludes(0, 
            new String[] {"app_include_justify_tip", "app_include_justify_tools"},
            new int[] {1, 2},
            new int[] {R.layout.app_include_justify_tip,
                R.layout.app_include_justify_tools});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 9 follow the two includes; the casts in the private constructor use these
        // numbers.
        sViewsWithIds.put(R.id.map, 3);
        sViewsWithIds.put(R.id.iv_mind, 4);
        sViewsWithIds.put(R.id.tv_revert, 5);
        sViewsWithIds.put(R.id.tv_save_justify, 6);
        sViewsWithIds.put(R.id.rg_bearing_mind, 7);
        sViewsWithIds.put(R.id.rb_bearing, 8);
        sViewsWithIds.put(R.id.rb_mind, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppActivityJustifyMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, the same count given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AppActivityJustifyMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is the number of includes, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.ellalix.appcomponent.databinding.AppIncludeJustifyTipBinding) bindings[1]
            , (com.ellalix.appcomponent.databinding.AppIncludeJustifyToolsBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.mapbox.mapboxsdk.maps.MapView) bindings[3]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // All bits are set; invalidateAll below narrows this to flag 2.
        this.mDirtyFlags = -1L;
        // Registers the includes as children so their pending bindings run with this one.
        setContainedBinding(this.includeTip);
        // Both includes need this call, so the constructor registers them one after the other.
        setContainedBinding(this.includeTools);
        // The cast requires the layout's root to stay a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag of the root so the view can be tagged with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind flag; the includes are invalidated directly.
                mDirtyFlags = 0x4L;
        }
        // The include flags 0x1 and 0x2 stay clear here because each include tracks its own
        // dirtiness.
        includeTip.invalidateAll();
        includeTools.invalidateAll();
        // Requested after the includes are invalidated, so this pass finds them pending.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An include with pending work counts as pending for this binding too.
        if (includeTip.hasPendingBindings()) {
            return true;
        }
        if (includeTools.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; any id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included bindings observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this binding.
        includeTip.setLifecycleOwner(lifecycleOwner);
        includeTools.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is includeTools (flag 0x1) and 1 is includeTip (flag 0x2); these must
            // stay in step with the flag mapping.
            case 0 :
                return onChangeIncludeTools((com.ellalix.appcomponent.databinding.AppIncludeJustifyToolsBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTip((com.ellalix.appcomponent.databinding.AppIncludeJustifyTipBinding) object, fieldId);
        }
        // Unknown local ids are ignored and request no rebind.
        return false;
    }
    private boolean onChangeIncludeTools(com.ellalix.appcomponent.databinding.AppIncludeJustifyToolsBinding IncludeTools, int fieldId) {
        // Only a change of all fields marks the include dirty; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Setting the flag and returning true asks for a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTip(com.ellalix.appcomponent.databinding.AppIncludeJustifyTipBinding IncludeTip, int fieldId) {
        // Same rule as in onChangeIncludeTools, but with flag 0x2.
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
            // Flags are reset before the includes run, so a change arriving meanwhile is kept.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings as part of this pass.
        executeBindingsOn(includeTip);
        executeBindingsOn(includeTools);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTools
        flag 1 (0x2L): includeTip
        flag 2 (0x4L): null
    */
}
