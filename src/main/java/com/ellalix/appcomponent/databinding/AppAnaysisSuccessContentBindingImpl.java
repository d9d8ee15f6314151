/*
 * Concrete binding for app_anaysis_success_content that resolves six views and binds no data.
 * sViewsWithIds gives each view id a slot from 1 to 6. mapBindings fills a 7-slot array with the
 * root LinearLayout in slot 0. The private constructor unpacks the slots into the superclass
 * fields. A single dirty flag keeps the rebind cycle working: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package com.ellalix.appcomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellalix.appcomponent.R;

public class AppAnaysisSuccessContentBindingImpl extends AppAnaysisSuccessContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dataPieChart, 1);
        sViewsWithIds.put(R.id.iv_inner_area, 2);
        sViewsWithIds.put(R.id.tv_area_inner_num, 3);
        sViewsWithIds.put(R.id.iv_outer_area, 4);
        sViewsWithIds.put(R.id.tv_area_outer_num, 5);
        sViewsWithIds.put(R.id.rv_data_classify, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AppAnaysisSuccessContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in slot 0 plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AppAnaysisSuccessContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the order of the superclass parameters, while slots follow
        // sViewsWithIds, so the slots are read in the order 1, 2, 4, 6, 3, 5. For example,
        // tvAreaInnerNum reads slot 3 after rvDataClassify has read slot 6.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.PieChart) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's lookup tag now that the root has been resolved.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
     * No local fields were registered (the count is 0), so there is nothing to react to.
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
