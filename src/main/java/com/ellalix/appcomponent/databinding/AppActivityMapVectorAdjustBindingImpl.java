package com.ellalix.appcomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellalix.appcomponent.R;

/**
 * Concrete binding for the vector adjusting screen; no variables, so binding only
 * resets flags.
 */
public class AppActivityMapVectorAdjustBindingImpl extends AppActivityMapVectorAdjustBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ids listed here get slots; a view whose id is missing from this table is not
        // captured.
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 8 in layout order and the root takes slot 0, giving the 9 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.map, 1);
        sViewsWithIds.put(R.id.btn_select_area, 2);
        sViewsWithIds.put(R.id.btn_revert, 3);
        sViewsWithIds.put(R.id.btn_next_step, 4);
        sViewsWithIds.put(R.id.tv_north, 5);
        sViewsWithIds.put(R.id.tv_west, 6);
        sViewsWithIds.put(R.id.tv_east, 7);
        sViewsWithIds.put(R.id.tv_sourth, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppActivityMapVectorAdjustBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the eight ids above; a new id needs both a new slot and a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AppActivityMapVectorAdjustBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so the slots arrive out of
        // order: 4, 3 and 2 for the buttons, 1 for the map, then 7, 5, 8 and 6 for east, north,
        // sourth and west.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (com.mapbox.mapboxsdk.maps.MapView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root; a different top-level element in the layout makes this cast throw.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag of the root so the view can be tagged with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which only clears the dirty bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because the layout binds no variables.
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the lock, so the monitor is not held while the rebind is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so binding only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
