/*
 * Concrete binding for app_activity_choose_map_coordinate. A static table assigns slots 1 to 5 to
 * the id-bearing child views, and mapBindings fills a six-slot array that the private constructor
 * hands to the superclass. The layout declares no variables, so the dirty-flag cycle started by
 * invalidateAll ends in an executeBindings that only clears the flag.
 */
package com.ellalix.appcomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellalix.appcomponent.R;

public class AppActivityChooseMapCoordinateBindingImpl extends AppActivityChooseMapCoordinateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered in the table's order: map 1, iv_back 2, tv_save_coordinates 3,
        // rv_coordinate_scheme 4, id_status_view 5.
        sViewsWithIds.put(R.id.map, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_save_coordinates, 3);
        sViewsWithIds.put(R.id.rv_coordinate_scheme, 4);
        sViewsWithIds.put(R.id.id_status_view, 5);
    }

    public AppActivityChooseMapCoordinateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at index 0 and the five views listed in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppActivityChooseMapCoordinateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // layRoot takes slot 0, the root itself, so no separate root field is needed, unlike
        // layouts whose root has no id.
        super(bindingComponent, root, 0
            , (com.ellalix.basecomponent_common.view.CuiStatusView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.mapbox.mapboxsdk.maps.MapView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's binding tag after mapBindings has located the views.
        this.layRoot.setTag(null);
        setRootTag(root);
        // Starts the first binding pass right after all views are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit meaning rebind everything.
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
        // Ignores the value and reports success for any id, since there are no variables to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
