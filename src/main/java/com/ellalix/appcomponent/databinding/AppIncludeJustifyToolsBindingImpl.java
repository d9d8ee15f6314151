/*
 * Maps the app_include_justify_tools view tree into ten slots once, casts each slot to its widget
 * type and hands them to the abstract binding. There are no variables or observable fields, so
 * binding reduces to a flag cycle. The constructor calls invalidateAll, which sets bit 0 and
 * schedules a rebind. executeBindings then clears the flags, and hasPendingBindings reports
 * whether any remain.
 */
package com.ellalix.appcomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellalix.appcomponent.R;

/**
 * Concrete binding for the adjusting tools; no variables, so binding only resets flags.
 */
public class AppIncludeJustifyToolsBindingImpl extends AppIncludeJustifyToolsBinding {

    /**
     * Null because this layout includes no nested binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 9 in layout order and the root takes slot 0, giving the 10 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.lay_bearing_tool, 1);
        sViewsWithIds.put(R.id.iv_north_bearing, 2);
        sViewsWithIds.put(R.id.iv_south_bearing, 3);
        sViewsWithIds.put(R.id.iv_west_bearing, 4);
        sViewsWithIds.put(R.id.iv_east_bearing, 5);
        sViewsWithIds.put(R.id.lay_mind_tool, 6);
        sViewsWithIds.put(R.id.tv_down_point, 7);
        sViewsWithIds.put(R.id.tv_mind_revert, 8);
        sViewsWithIds.put(R.id.tv_mind_sure, 9);
    }
    /**
     * This is the root view; the cast from slot 0 requires the layout root to stay a LinearLayout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the tree under root and fills an Object array of ten entries, placing each
     * view at its slot from sViewsWithIds.
     */
    public AppIncludeJustifyToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * For example, R.id.iv_north_bearing maps to slot 2, so bindings[2] becomes ivNorthBearing,
     * the second view argument. Changing a slot number without moving the matching cast assigns
     * the wrong view.
     */
    private AppIncludeJustifyToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag of the root so the view can be tagged with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first rebind is queued only after the root is tagged and every field is set.
        invalidateAll();
    }

    /**
     * Sets bit 0 under the lock, then requests the rebind after releasing it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; any id is accepted and ignored.
        return true;
    }

    /**
     * No observable fields are registered (the count passed up is 0), so no change is ever
     * consumed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole rebind; no view is written.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
