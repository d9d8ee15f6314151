/*
 * Builds the one-key login binding from a four-slot array: the root LinearLayout in slot 0 and
 * three ViewStubs in slots 1 to 3, each wrapped in a new ViewStubProxy. The constructor links
 * every proxy back to this binding before it tags the root and requests the first rebind. That way
 * a stub inflated later already knows its parent binding. The layout has no variables or observed
 * fields, so executeBindings clears the single dirty flag and then runs each child binding that
 * exists. mDirtyFlags is only read and written under this binding's monitor.
 */
package com.ellalix.appcomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellalix.appcomponent.R;

/**
 * Concrete binding with no variables; executing it also runs the bindings of the stubs that
 * have been inflated.
 */
public class AppActivityOneKeyLoginBindingImpl extends AppActivityOneKeyLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vs_choose_phone, 1);
        sViewsWithIds.put(R.id.viewstub_smsverify_login, 2);
        sViewsWithIds.put(R.id.viewstub_onekey_login, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AppActivityOneKeyLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: one for the root plus one for each of the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppActivityOneKeyLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to viewstubOnekeyLogin, slot 2 to viewstubSmsverifyLogin and slot 1 to
        // vsChoosePhone, matching both the id mapping above and the superclass parameter order.
        super(bindingComponent, root, 0
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            );
        // Sets every bit until invalidateAll below narrows them to 0x1.
        this.mDirtyFlags = -1L;
        // Each proxy binds its layout on inflation and reports to this binding.
        this.vsChoosePhone.setContainingBinding(this);
        this.viewstubSmsverifyLogin.setContainingBinding(this);
        this.viewstubOnekeyLogin.setContainingBinding(this);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared so that setRootTag can store this binding on the root
        // instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, which is where any stub already inflated by then
        // gets its child binding run.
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
        // Since the layout declares no variables, every id is taken and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were passed to super, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child calls, so a rebind requested while those calls
            // run marks this binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        // A stub that has not been inflated has no binding and is skipped; for example, if only
        // vs_choose_phone was inflated, only its child binding runs.
        if (vsChoosePhone.getBinding() != null) {
            executeBindingsOn(vsChoosePhone.getBinding());
        }
        if (viewstubSmsverifyLogin.getBinding() != null) {
            executeBindingsOn(viewstubSmsverifyLogin.getBinding());
        }
        if (viewstubOnekeyLogin.getBinding() != null) {
            executeBindingsOn(viewstubOnekeyLogin.getBinding());
        }
    }
    /**
     * Starts with all bits set; the constructor and invalidateAll overwrite it before any binding
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    */
}
