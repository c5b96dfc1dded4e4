/*
 * Builds the main screen binding. mapBindings walks the inflated tree and fills a 17-entry array
 * using the table that maps ids to slots, and the private constructor casts each slot into a base
 * class field. With no variables or observables, the dirty flag is one bit that invalidateAll sets
 * and executeBindings clears without touching any view.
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
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root view, so mapBindings is given 17 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots follow screen order: the container first, then home, tools, news, window and
        // mine, with three slots for each tab.
        sViewsWithIds.put(R.id.main_tab_container, 1);
        sViewsWithIds.put(R.id.tab_home, 2);
        sViewsWithIds.put(R.id.tab_home_icon, 3);
        sViewsWithIds.put(R.id.tab_home_label, 4);
        sViewsWithIds.put(R.id.tab_tools, 5);
        sViewsWithIds.put(R.id.tab_tools_icon, 6);
        sViewsWithIds.put(R.id.tab_tools_label, 7);
        sViewsWithIds.put(R.id.tab_news, 8);
        sViewsWithIds.put(R.id.tab_news_icon, 9);
        sViewsWithIds.put(R.id.tab_news_label, 10);
        sViewsWithIds.put(R.id.tab_window, 11);
        sViewsWithIds.put(R.id.tab_window_icon, 12);
        sViewsWithIds.put(R.id.tab_window_label, 13);
        sViewsWithIds.put(R.id.tab_mine, 14);
        sViewsWithIds.put(R.id.tab_mine_icon, 15);
        sViewsWithIds.put(R.id.tab_mine_label, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * For example, tabMine is the fifth base parameter but reads slot 14, where R.id.tab_mine was
     * put. A wrong index would cast the wrong view or throw ClassCastException.
     */
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class field order; each index is a slot put above.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the root and must be a LinearLayout. Its tag is cleared after mapping, and
        // setRootTag then links the root back to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initializer of mDirtyFlags has already run by this point, so invalidateAll's value
        // replaces the all-ones start and a first pass is scheduled.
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
            // Any set bit means executeBindings has not run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
