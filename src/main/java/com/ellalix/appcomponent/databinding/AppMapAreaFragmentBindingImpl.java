package com.ellalix.appcomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellalix.appcomponent.BR;
import com.ellalix.appcomponent.R;

/**
 * Concrete binding with no variables; its dirty flags track the included layout plus one
 * flag that means rebind everything.
 */
public class AppMapAreaFragmentBindingImpl extends AppMapAreaFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits directly in the root at index 0.
        sIncludes.setIncludes(0, 
            new String[] {"app_include_address_show"},
            new int[] {1},
            new int[] {R.layout.app_include_address_show});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_address_close, 2);
        sViewsWithIds.put(R.id.tv_address_location, 3);
        sViewsWithIds.put(R.id.rv_address, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AppMapAreaFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppMapAreaFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.ellalix.appcomponent.databinding.AppIncludeAddressShowBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mDirtyFlags = -1L;
        setContainedBinding(this.includeAddressShow);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeAddressShow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeAddressShow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeAddressShow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeAddressShow((com.ellalix.appcomponent.databinding.AppIncludeAddressShowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeAddressShow(com.ellalix.appcomponent.databinding.AppIncludeAddressShowBinding IncludeAddressShow, int fieldId) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeAddressShow);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeAddressShow
        flag 1 (0x2L): null
    */
}
