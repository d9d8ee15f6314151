package com.ellalix.appcomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellalix.appcomponent.BR;
import com.ellalix.appcomponent.R;

/**
 * Concrete adjustment result binding with one included layout and no variables.
 */
public class AppActivityJustifySuccessBindingImpl extends AppActivityJustifySuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 for the root, 1 for the include, 2 for the button.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits directly in the root (index 0); its layout name, slot and layout id go
        // in the same position of the three arrays.
        sIncludes.setIncludes(0,
            new String[] {"app_justify_success_content"},
            new int[] {1},
            new int[] {R.layout.app_justify_success_content});
        // Slot 0 is the root; each id maps to its slot in the bindings array, matching the casts
        // in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back_map, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AppActivityJustifySuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This count must equal the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppActivityJustifySuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the include.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (com.ellalix.appcomponent.databinding.AppJustifySuccessContentBinding) bindings[1]
            );
        // All bits are set; invalidateAll below narrows this to flag 1.
        this.mDirtyFlags = -1L;
        // Registers the include as a child so its pending bindings run with this binding.
        setContainedBinding(this.includeContent);
        // The cast requires the layout's root to stay a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag so the view can be tagged with this binding below.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 is the full-rebind flag; the include is invalidated directly.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated directly, so flag 0x1 stays clear here.
        includeContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here too.
        if (includeContent.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes the same owner as this binding.
        includeContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is includeContent, which matches flag 0x1.
            case 0 :
                return onChangeIncludeContent((com.ellalix.appcomponent.databinding.AppJustifySuccessContentBinding) object, fieldId);
        }
        // Other local ids request no rebind.
        return false;
    }
    private boolean onChangeIncludeContent(com.ellalix.appcomponent.databinding.AppJustifySuccessContentBinding IncludeContent, int fieldId) {
        // Only BR._all marks the include dirty; specific field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the include runs, so a change during that run sets the flag again.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this pass.
        executeBindingsOn(includeContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeContent
        flag 1 (0x2L): null
    */
}
