/*
 * Binds the mortgage result layout. At construction it finds the ten views that have ids, plus the
 * LinearLayout root, through the static slot map, and hands them to the base class as fields.
 * Nothing is ever bound to data, so the class only tracks whether a rebind pass is pending: the
 * constructor marks it dirty and schedules a pass, and executeBindings clears the mark. Every read
 * and write of the dirty flag locks on the instance.
 */
package com.calleto.guguliulanqicc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calleto.guguliulanqicc.R;

/**
 * Declares no variables or observed fields; executeBindings only resets the dirty flag.
 */
public class FragmentMortgageResultBindingImpl extends FragmentMortgageResultBinding  {

    /**
     * Stays null because the layout includes no other layouts, so mapBindings gets nothing to
     * expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root view, so mapBindings is given 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps a view id to its slot in the bindings array. Slots must be unique and
        // lower than the count given to mapBindings.
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.methodEqualPayment, 2);
        sViewsWithIds.put(R.id.methodEqualPrincipal, 3);
        sViewsWithIds.put(R.id.loanAmountHint, 4);
        sViewsWithIds.put(R.id.totalPaymentValue, 5);
        sViewsWithIds.put(R.id.totalMonthsValue, 6);
        sViewsWithIds.put(R.id.firstMonthValue, 7);
        sViewsWithIds.put(R.id.totalInterestValue, 8);
        sViewsWithIds.put(R.id.yearValue, 9);
        sViewsWithIds.put(R.id.scheduleContainer, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMortgageResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array in which slot n holds the view
        // whose id maps to n; for example, slot 9 holds yearValue.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMortgageResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class field order; each index is a slot put above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (com.ybkj.uibase.base.BaseTitleLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // The root is cast to LinearLayout, so a layout with a different root type fails here with
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root, and invalidateAll runs only after every
        // field is set, so the first pass sees a complete instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, and any nonzero value means a pass is pending.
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
        // Always returns true: the id and the value are ignored and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no view is updated, and it ends the
            // pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
