/*
 * Concrete binding for the currency converter layout. mapBindings fills a twelve-slot array from
 * the view tree, the private constructor casts slots 1 to 11 into the parent's fields, and slot 0
 * holds the root FrameLayout. The layout has no variables or observable fields, so the binding
 * cycle only sets and clears one dirty flag.
 */
package com.calleto.guguliulanqicc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calleto.guguliulanqicc.R;

/**
 * 货币换算器界面的DataBinding实现。
 */
public class FragmentCurrencyConverterBindingImpl extends FragmentCurrencyConverterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so the eleven ids take slots 1 to 11; for example R.id.swapButton maps
     * to 6, and bindings[6] is cast to ImageView and passed as swapButton.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.img_eagerinvoice, 2);
        sViewsWithIds.put(R.id.topCurrencyName, 3);
        sViewsWithIds.put(R.id.topCurrencyCode, 4);
        sViewsWithIds.put(R.id.topAmountInput, 5);
        sViewsWithIds.put(R.id.swapButton, 6);
        sViewsWithIds.put(R.id.img_chromeeagle, 7);
        sViewsWithIds.put(R.id.bottomCurrencyName, 8);
        sViewsWithIds.put(R.id.bottomCurrencyCode, 9);
        sViewsWithIds.put(R.id.bottomAmountInput, 10);
        sViewsWithIds.put(R.id.updateTimeText, 11);
    }
    
    /**
     * Here the root is a FrameLayout, unlike the LinearLayout roots of the calculator and compass
     * bindings, and the cast at construction must match it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * -1 makes a new binding report pending work until executeBindings sets it to 0; invalidateAll
     * sets 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentCurrencyConverterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the highest slot (11) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    
    /**
     * Each cast must match the widget class in the layout, or construction fails with
     * ClassCastException.
     */
    private FragmentCurrencyConverterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.EditText) bindings[10], // bottomAmountInput
            (android.widget.TextView) bindings[9], // bottomCurrencyCode
            (android.widget.TextView) bindings[8], // bottomCurrencyName
            (android.widget.ImageView) bindings[7], // imgChromeeagle
            (android.widget.ImageView) bindings[2], // imgEagerinvoice
            (android.widget.ImageView) bindings[6], // swapButton
            (com.ybkj.uibase.base.BaseTitleLayout) bindings[1], // titleView
            (android.widget.EditText) bindings[5], // topAmountInput
            (android.widget.TextView) bindings[4], // topCurrencyCode
            (android.widget.TextView) bindings[3], // topCurrencyName
            (android.widget.TextView) bindings[11] // updateTimeText
        );
        
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag; setRootTag then links this binding to the root view.
        this.mboundView0.setTag(null);
        
        setRootTag(root);
        // Schedules the first binding pass; hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only the flag is cleared, under the same lock as invalidateAll and hasPendingBindings.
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
        // No variables exist, so every index is accepted and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so nothing here triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
