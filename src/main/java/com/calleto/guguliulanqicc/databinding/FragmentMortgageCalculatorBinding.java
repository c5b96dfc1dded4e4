/*
 * Declares the ten views of the mortgage calculator form as final fields, which the implementation
 * fills from its slot array. The static inflate and bind overloads that take no component pass
 * DataBindingUtil's default one. They forward to the deprecated overloads, which call
 * ViewDataBinding to inflate or bind fragment_mortgage_calculator. This class holds references
 * only, never values.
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
 * 房贷计算器界面的DataBinding实现。
 */
@SuppressWarnings("unchecked")
public abstract class FragmentMortgageCalculatorBinding extends ViewDataBinding {

    /**
     * The four EditText fields hold the raw text input; nothing here parses or checks it.
     */
    @NonNull
    public final android.widget.EditText amountInput;

    @NonNull
    public final android.widget.Button calculateButton;

    @NonNull
    public final android.widget.EditText firstMonthInput;

    /**
     * There are two pairs of RadioButtons; this class neither groups them nor picks a default.
     */
    @NonNull
    public final android.widget.RadioButton loanTypeCommercial;

    @NonNull
    public final android.widget.RadioButton loanTypeProvident;

    @NonNull
    public final android.widget.RadioButton methodEqualPayment;

    @NonNull
    public final android.widget.RadioButton methodEqualPrincipal;

    @NonNull
    public final android.widget.EditText rateInput;

    @NonNull
    public final com.ybkj.uibase.base.BaseTitleLayout titleView;

    @NonNull
    public final android.widget.EditText yearsInput;

    /**
     * The parameters are in alphabetical order, not layout order. The implementation maps each one
     * from its own slot, for example amountInput from slot 6.
     */
    protected FragmentMortgageCalculatorBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        android.widget.EditText amountInput,
        android.widget.Button calculateButton,
        android.widget.EditText firstMonthInput,
        android.widget.RadioButton loanTypeCommercial,
        android.widget.RadioButton loanTypeProvident,
        android.widget.RadioButton methodEqualPayment,
        android.widget.RadioButton methodEqualPrincipal,
        android.widget.EditText rateInput,
        com.ybkj.uibase.base.BaseTitleLayout titleView,
        android.widget.EditText yearsInput
    ) {
        // localFieldCount is passed straight to ViewDataBinding; the implementation uses 0.
        super(bindingComponent, root, localFieldCount);
        this.amountInput = amountInput;
        this.calculateButton = calculateButton;
        this.firstMonthInput = firstMonthInput;
        this.loanTypeCommercial = loanTypeCommercial;
        this.loanTypeProvident = loanTypeProvident;
        this.methodEqualPayment = methodEqualPayment;
        this.methodEqualPrincipal = methodEqualPrincipal;
        this.rateInput = rateInput;
        this.titleView = titleView;
        this.yearsInput = yearsInput;
    }

    @NonNull
    public static FragmentMortgageCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMortgageCalculatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMortgageCalculatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument to inflateInternal is inferred from the return type.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mortgage_calculator,
            root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMortgageCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Works like the overload above, but with a null parent and no attaching.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mortgage_calculator,
            null, false, component);
    }

    /**
     * view must be the root of an inflated fragment_mortgage_calculator.
     */
    public static FragmentMortgageCalculatorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMortgageCalculatorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the mapper maps this layout to a subclass of this type.
        return (FragmentMortgageCalculatorBinding) bind(component, view, R.layout.fragment_mortgage_calculator);
    }
}
