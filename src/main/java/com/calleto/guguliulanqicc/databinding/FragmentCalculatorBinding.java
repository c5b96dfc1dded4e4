/*
 * Holds typed references to the views of the fragment_calculator layout: a title view, a display
 * TextView and twenty MaterialButton keys. Callers get an instance through inflate or bind. Each
 * static overload fills in the default binding component and ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_calculator, which
 * returns the concrete subclass that fills these fields. The fields are final and set once in the
 * constructor, so they point at the same views for the life of the binding.
 */
package com.calleto.guguliulanqicc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calleto.guguliulanqicc.R;

/**
 * 计算器界面的DataBinding实现。
 */
@SuppressWarnings("unchecked")
public abstract class FragmentCalculatorBinding extends ViewDataBinding {
    
    @NonNull
    public final com.ybkj.uibase.base.BaseTitleLayout titleView;
    
    /**
     * TextView bound to R.id.displayText; nothing in the binding writes to it, so any text on it
     * is set by whoever holds the binding.
     */
    @NonNull
    public final android.widget.TextView displayText;
    
    /**
     * The buttons are declared in the same sequence as their slot numbers 3 to 22 in the
     * subclass's id table, which differs from the constructor's parameter order.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton btnClear;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnBracket;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnDelete;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnDivide;
    
    @NonNull
    public final com.google.android.material.button.MaterialButton btnSeven;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnEight;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnNine;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnMultiply;
    
    @NonNull
    public final com.google.android.material.button.MaterialButton btnFour;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnFive;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnSix;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnMinus;
    
    @NonNull
    public final com.google.android.material.button.MaterialButton btnOne;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnTwo;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnThree;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnPlus;
    
    @NonNull
    public final com.google.android.material.button.MaterialButton btnPercent;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnZero;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnDot;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnEqual;

    /**
     * Parameters after localFieldCount are sorted by name, not by field order, and most share the
     * MaterialButton type, so a subclass that passes one in the wrong position still compiles but
     * wires a key to the wrong field; for example btnBracket comes before btnClear even though
     * btnClear is declared first.
     */
    protected FragmentCalculatorBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        com.google.android.material.button.MaterialButton btnBracket,
        com.google.android.material.button.MaterialButton btnClear,
        com.google.android.material.button.MaterialButton btnDelete,
        com.google.android.material.button.MaterialButton btnDivide,
        com.google.android.material.button.MaterialButton btnDot,
        com.google.android.material.button.MaterialButton btnEight,
        com.google.android.material.button.MaterialButton btnEqual,
        com.google.android.material.button.MaterialButton btnFive,
        com.google.android.material.button.MaterialButton btnFour,
        com.google.android.material.button.MaterialButton btnMinus,
        com.google.android.material.button.MaterialButton btnMultiply,
        com.google.android.material.button.MaterialButton btnNine,
        com.google.android.material.button.MaterialButton btnOne,
        com.google.android.material.button.MaterialButton btnPercent,
        com.google.android.material.button.MaterialButton btnPlus,
        com.google.android.material.button.MaterialButton btnSeven,
        com.google.android.material.button.MaterialButton btnSix,
        com.google.android.material.button.MaterialButton btnThree,
        com.google.android.material.button.MaterialButton btnTwo,
        com.google.android.material.button.MaterialButton btnZero,
        android.widget.TextView displayText,
        com.ybkj.uibase.base.BaseTitleLayout titleView
    ) {
        // Java requires the base constructor first; it records the root view and the count of
        // observable fields (0 in the subclass) before the view references are stored, and every
        // assignment below just copies its argument.
        super(bindingComponent, root, localFieldCount);
        this.btnBracket = btnBracket;
        this.btnClear = btnClear;
        this.btnDelete = btnDelete;
        this.btnDivide = btnDivide;
        this.btnDot = btnDot;
        this.btnEight = btnEight;
        this.btnEqual = btnEqual;
        this.btnFive = btnFive;
        this.btnFour = btnFour;
        this.btnMinus = btnMinus;
        this.btnMultiply = btnMultiply;
        this.btnNine = btnNine;
        this.btnOne = btnOne;
        this.btnPercent = btnPercent;
        this.btnPlus = btnPlus;
        this.btnSeven = btnSeven;
        this.btnSix = btnSix;
        this.btnThree = btnThree;
        this.btnTwo = btnTwo;
        this.btnZero = btnZero;
        this.displayText = displayText;
        this.titleView = titleView;
    }

    /**
     * Inflates a detached layout: it forwards to the two-argument overload, which passes a null
     * parent and attachToRoot false, so no parent layout params are applied.
     */
    @NonNull
    public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use this form when a parent is known, for example a fragment container with attachToRoot
     * false, so the root gets layout params from that parent without being added to it.
     */
    @NonNull
    public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated because it takes an explicit binding component; the non-deprecated overloads
     * reach it with DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_calculator,
            root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with parent null and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_calculator,
            null, false, component);
    }

    /**
     * Binds to a view that was already inflated from fragment_calculator, using the default
     * component.
     */
    public static FragmentCalculatorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCalculatorBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for R.layout.fragment_calculator, and the cast
        // narrows the result to this type.
        return (FragmentCalculatorBinding) bind(component, view, R.layout.fragment_calculator);
    }
}
