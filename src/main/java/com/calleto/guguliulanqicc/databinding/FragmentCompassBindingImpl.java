/*
 * Concrete binding for the compass layout. mapBindings gathers the root and four views with ids
 * into a five-slot array, and the private constructor casts the slots into the parent's fields.
 * The dirty-flag methods run an empty binding cycle because the layout has no variables or
 * observable fields.
 */
package com.calleto.guguliulanqicc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calleto.guguliulanqicc.R;

/**
 * 指南针界面的DataBinding实现。
 */
public class FragmentCompassBindingImpl extends FragmentCompassBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so the ids map to 1 to 4; R.id.compassDial goes to slot 4, which becomes
     * compassDial.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.directionText, 2);
        sViewsWithIds.put(R.id.degreeText, 3);
        sViewsWithIds.put(R.id.compassDial, 4);
    }
    
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1 marks a new binding as pending; invalidateAll sets 1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentCompassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 is the highest slot plus one; adding a view id without growing it would
        // leave no slot for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    
    private FragmentCompassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.ImageView) bindings[4], // compassDial
            (android.widget.TextView) bindings[3], // degreeText
            (android.widget.TextView) bindings[2], // directionText
            (com.ybkj.uibase.base.BaseTitleLayout) bindings[1] // titleView
        );
        
        // Root LinearLayout from slot 0; its tag is cleared and setRootTag then links the binding
        // to the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so this only clears the flag under the lock.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, @Nullable Object variable) {
        // No variables exist, so any index is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
