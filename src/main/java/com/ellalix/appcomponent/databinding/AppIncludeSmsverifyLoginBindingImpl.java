/*
 * Turns an inflated app_include_smsverify_login tree into a binding. mapBindings fills two slots,
 * the constructor casts them and tags the root, and invalidateAll schedules the first rebind. With
 * no variables, that rebind only clears the single dirty bit. hasPendingBindings then returns
 * false until invalidateAll runs again.
 */
package com.ellalix.appcomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellalix.appcomponent.R;

/**
 * Concrete binding with no variables, so the one dirty flag only requests a full rebind.
 */
public class AppIncludeSmsverifyLoginBindingImpl extends AppIncludeSmsverifyLoginBinding {

    /**
     * There are no nested includes for mapBindings to process.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_verify_login, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AppIncludeSmsverifyLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers slot 0, the root, and slot 1, btn_verify_login.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AppIncludeSmsverifyLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        // All bits stay set until invalidateAll, called at the end of this constructor, replaces
        // them with bit 0.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The lock keeps this write from interleaving with the clear in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Zero local fields were registered, so no observed change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    */
}
