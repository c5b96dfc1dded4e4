/*
 * Concrete binding for the calculator layout. It walks the inflated view tree once, collects each
 * view with a listed id into an array slot, and hands those slots to the parent constructor as
 * typed fields. The layout has no variables, includes or observable fields, so the binding cycle
 * only tracks a single dirty flag: invalidateAll marks it, requestRebind schedules
 * executeBindings, and executeBindings clears it without touching any view.
 */
package com.calleto.guguliulanqicc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calleto.guguliulanqicc.R;

/**
 * 计算器界面的DataBinding实现。
 */
public class FragmentCalculatorBindingImpl extends FragmentCalculatorBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root view, so 22
     * ids fill slots 1 to 22 and mapBindings is sized 23. For example R.id.btnSeven goes to slot
     * 7, which the private constructor casts and passes as btnSeven.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.displayText, 2);
        sViewsWithIds.put(R.id.btnClear, 3);
        sViewsWithIds.put(R.id.btnBracket, 4);
        sViewsWithIds.put(R.id.btnDelete, 5);
        sViewsWithIds.put(R.id.btnDivide, 6);
        sViewsWithIds.put(R.id.btnSeven, 7);
        sViewsWithIds.put(R.id.btnEight, 8);
        sViewsWithIds.put(R.id.btnNine, 9);
        sViewsWithIds.put(R.id.btnMultiply, 10);
        sViewsWithIds.put(R.id.btnFour, 11);
        sViewsWithIds.put(R.id.btnFive, 12);
        sViewsWithIds.put(R.id.btnSix, 13);
        sViewsWithIds.put(R.id.btnMinus, 14);
        sViewsWithIds.put(R.id.btnOne, 15);
        sViewsWithIds.put(R.id.btnTwo, 16);
        sViewsWithIds.put(R.id.btnThree, 17);
        sViewsWithIds.put(R.id.btnPlus, 18);
        sViewsWithIds.put(R.id.btnPercent, 19);
        sViewsWithIds.put(R.id.btnZero, 20);
        sViewsWithIds.put(R.id.btnDot, 21);
        sViewsWithIds.put(R.id.btnEqual, 22);
    }
    
    /**
     * Root LinearLayout of the layout, taken from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts at -1 (all bits set) so a new binding reports pending work; invalidateAll sets 1 and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry used when the layout is inflated; mapBindings must run before the private
     * constructor because the parent's final fields need the views as arguments.
     */
    public FragmentCalculatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    
    /**
     * Each cast must match the widget class in the layout; if an id listed above is on a different
     * view type, construction fails with ClassCastException.
     */
    private FragmentCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (com.google.android.material.button.MaterialButton) bindings[4], // btnBracket
            (com.google.android.material.button.MaterialButton) bindings[3], // btnClear
            (com.google.android.material.button.MaterialButton) bindings[5], // btnDelete
            (com.google.android.material.button.MaterialButton) bindings[6], // btnDivide
            (com.google.android.material.button.MaterialButton) bindings[21], // btnDot
            (com.google.android.material.button.MaterialButton) bindings[8], // btnEight
            (com.google.android.material.button.MaterialButton) bindings[22], // btnEqual
            (com.google.android.material.button.MaterialButton) bindings[12], // btnFive
            (com.google.android.material.button.MaterialButton) bindings[11], // btnFour
            (com.google.android.material.button.MaterialButton) bindings[14], // btnMinus
            (com.google.android.material.button.MaterialButton) bindings[10], // btnMultiply
            (com.google.android.material.button.MaterialButton) bindings[9], // btnNine
            (com.google.android.material.button.MaterialButton) bindings[15], // btnOne
            (com.google.android.material.button.MaterialButton) bindings[19], // btnPercent
            (com.google.android.material.button.MaterialButton) bindings[18], // btnPlus
            (com.google.android.material.button.MaterialButton) bindings[7], // btnSeven
            (com.google.android.material.button.MaterialButton) bindings[13], // btnSix
            (com.google.android.material.button.MaterialButton) bindings[17], // btnThree
            (com.google.android.material.button.MaterialButton) bindings[16], // btnTwo
            (com.google.android.material.button.MaterialButton) bindings[20], // btnZero
            (android.widget.TextView) bindings[2], // displayText
            (com.ybkj.uibase.base.BaseTitleLayout) bindings[1] // titleView
        );
        
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then links this binding to the root
        // view.
        this.mboundView0.setTag(null);
        
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until the
        // first executeBindings run.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so the only work is clearing the dirty flag under the same
        // lock the other methods use.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the lock so a concurrent invalidateAll is seen; any nonzero value,
        // including the initial -1, counts as pending.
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
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, @Nullable Object variable) {
        // The layout declares no variables, so every index is accepted and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 no observable field is ever registered, so every id falls to the
        // default and no rebind is triggered.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
