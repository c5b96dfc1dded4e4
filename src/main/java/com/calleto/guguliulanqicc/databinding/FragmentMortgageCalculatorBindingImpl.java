/*
 * Unpacks eleven mapped views into the calculator binding and keeps a one-bit dirty flag.
 * executeBindings only clears that flag, because there are no variables or observed fields.
 */
package com.calleto.guguliulanqicc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calleto.guguliulanqicc.R;

/**
 * 房贷计算器界面的DataBinding实现。
 */
public class FragmentMortgageCalculatorBindingImpl extends FragmentMortgageCalculatorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Static initializers run in source order, so the array exists before the block below fills
     * it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The slots follow form order: the title is 1, the radio buttons 2 to 5, the inputs 6 to 9
        // and the button 10. The constructor reads the same numbers.
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.loanTypeCommercial, 2);
        sViewsWithIds.put(R.id.loanTypeProvident, 3);
        sViewsWithIds.put(R.id.methodEqualPayment, 4);
        sViewsWithIds.put(R.id.methodEqualPrincipal, 5);
        sViewsWithIds.put(R.id.amountInput, 6);
        sViewsWithIds.put(R.id.yearsInput, 7);
        sViewsWithIds.put(R.id.rateInput, 8);
        sViewsWithIds.put(R.id.firstMonthInput, 9);
        sViewsWithIds.put(R.id.calculateButton, 10);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * This initializer runs after super returns and sets the flag to -1, with all bits set.
     * invalidateAll in the constructor then sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentMortgageCalculatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at index 0 plus the 10 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentMortgageCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.EditText) bindings[6], // amountInput
            (android.widget.Button) bindings[10], // calculateButton
            (android.widget.EditText) bindings[9], // firstMonthInput
            (android.widget.RadioButton) bindings[2], // loanTypeCommercial
            (android.widget.RadioButton) bindings[3], // loanTypeProvident
            (android.widget.RadioButton) bindings[4], // methodEqualPayment
            (android.widget.RadioButton) bindings[5], // methodEqualPrincipal
            (android.widget.EditText) bindings[8], // rateInput
            (com.ybkj.uibase.base.BaseTitleLayout) bindings[1], // titleView
            (android.widget.EditText) bindings[7] // yearsInput
        );

        // Slot 0 is the root, cast to LinearLayout. Its tag is cleared after mapping, and
        // setRootTag then links the root to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so one empty pass runs later.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has run after the last invalidateAll.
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
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases, so every id returns false and no change triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
