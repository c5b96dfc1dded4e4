/*
 * Gives typed access to the eleven views of the fragment_currency_converter layout: a title view,
 * two amount EditTexts with code and name labels for the top and bottom currency, three
 * ImageViews, and a TextView bound to R.id.updateTimeText. The static inflate and bind overloads
 * fill in the default binding component and load R.layout.fragment_currency_converter through
 * ViewDataBinding. That returns the concrete subclass, which sets these final fields once in the
 * constructor.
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
 * 货币换算器界面的DataBinding实现。
 */
@SuppressWarnings("unchecked")
public abstract class FragmentCurrencyConverterBinding extends ViewDataBinding {
    
    @NonNull
    public final com.ybkj.uibase.base.BaseTitleLayout titleView;
    
    /**
     * Editable amount field for the bottom row; the binding attaches no listeners, so watching its
     * text and any conversion are done by whoever holds the binding.
     */
    @NonNull
    public final android.widget.EditText bottomAmountInput;
    
    @NonNull
    public final android.widget.TextView bottomCurrencyCode;
    
    @NonNull
    public final android.widget.TextView bottomCurrencyName;
    
    /**
     * Bound to the id img_chromeeagle, and imgEagerinvoice to img_eagerinvoice; the underscore is
     * dropped and the next letter capitalised to form the field name.
     */
    @NonNull
    public final android.widget.ImageView imgChromeeagle;
    
    @NonNull
    public final android.widget.ImageView imgEagerinvoice;
    
    /**
     * swapButton is an ImageView, not a Button; any click handling has to be set on it by the
     * caller.
     */
    @NonNull
    public final android.widget.ImageView swapButton;
    
    @NonNull
    public final android.widget.EditText topAmountInput;
    
    @NonNull
    public final android.widget.TextView topCurrencyCode;
    
    @NonNull
    public final android.widget.TextView topCurrencyName;
    
    @NonNull
    public final android.widget.TextView updateTimeText;

    /**
     * Arguments follow name order, so titleView sits between swapButton and topAmountInput;
     * several share the EditText, TextView or ImageView type, so a misplaced argument compiles but
     * binds the wrong view.
     */
    protected FragmentCurrencyConverterBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        android.widget.EditText bottomAmountInput,
        android.widget.TextView bottomCurrencyCode,
        android.widget.TextView bottomCurrencyName,
        android.widget.ImageView imgChromeeagle,
        android.widget.ImageView imgEagerinvoice,
        android.widget.ImageView swapButton,
        com.ybkj.uibase.base.BaseTitleLayout titleView,
        android.widget.EditText topAmountInput,
        android.widget.TextView topCurrencyCode,
        android.widget.TextView topCurrencyName,
        android.widget.TextView updateTimeText
    ) {
        // Java requires the base constructor first; it records the root and the observable-field
        // count before the view references are stored.
        super(bindingComponent, root, localFieldCount);
        this.bottomAmountInput = bottomAmountInput;
        this.bottomCurrencyCode = bottomCurrencyCode;
        this.bottomCurrencyName = bottomCurrencyName;
        this.imgChromeeagle = imgChromeeagle;
        this.imgEagerinvoice = imgEagerinvoice;
        this.swapButton = swapButton;
        this.titleView = titleView;
        this.topAmountInput = topAmountInput;
        this.topCurrencyCode = topCurrencyCode;
        this.topCurrencyName = topCurrencyName;
        this.updateTimeText = updateTimeText;
    }

    /**
     * Detached inflation: the parent is null and attachToRoot is false.
     */
    @NonNull
    public static FragmentCurrencyConverterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a container and attachToRoot false, the root gets that parent's layout params but is
     * not added to it.
     */
    @NonNull
    public static FragmentCurrencyConverterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated because it takes a component; the non-deprecated forms pass
     * DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static FragmentCurrencyConverterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_currency_converter,
            root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentCurrencyConverterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_currency_converter,
            null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_currency_converter.
     */
    public static FragmentCurrencyConverterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCurrencyConverterBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding for this layout id, and the cast narrows it to this
        // type.
        return (FragmentCurrencyConverterBinding) bind(component, view, R.layout.fragment_currency_converter);
    }
}
