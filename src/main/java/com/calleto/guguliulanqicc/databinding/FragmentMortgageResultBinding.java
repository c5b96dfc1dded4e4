/*
 * Declares the mortgage result screen's summary texts, method labels and schedule container as
 * final fields, set once by the implementation's constructor. The short inflate and bind overloads
 * add DataBindingUtil's default component and forward to ViewDataBinding. ViewDataBinding inflates
 * or binds fragment_mortgage_result and returns the matching binding.
 */
package com.calleto.guguliulanqicc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calleto.guguliulanqicc.R;
import com.ybkj.uibase.base.BaseTitleLayout;

/**
 * Base for fragment_mortgage_result. Schedule rows are added to scheduleContainer by the
 * fragment.
 */
public abstract class FragmentMortgageResultBinding extends ViewDataBinding {
  /**
   * The value TextViews are references only; this class writes no text into them.
   */
  @NonNull
  public final TextView firstMonthValue;

  @NonNull
  public final TextView loanAmountHint;

  /**
   * These are TextViews, unlike the RadioButtons of the same names in the calculator binding.
   */
  @NonNull
  public final TextView methodEqualPayment;

  @NonNull
  public final TextView methodEqualPrincipal;

  @NonNull
  public final LinearLayout scheduleContainer;

  @NonNull
  public final BaseTitleLayout titleView;

  @NonNull
  public final TextView totalInterestValue;

  @NonNull
  public final TextView totalMonthsValue;

  @NonNull
  public final TextView totalPaymentValue;

  @NonNull
  public final TextView yearValue;

  /**
   * The parameters follow alphabetical field order, so the implementation must pass each view to
   * its matching parameter. Every type except titleView and scheduleContainer is TextView, so a
   * swap among them would not fail a cast.
   */
  protected FragmentMortgageResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstMonthValue, TextView loanAmountHint, TextView methodEqualPayment,
      TextView methodEqualPrincipal, LinearLayout scheduleContainer, BaseTitleLayout titleView,
      TextView totalInterestValue, TextView totalMonthsValue, TextView totalPaymentValue,
      TextView yearValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstMonthValue = firstMonthValue;
    this.loanAmountHint = loanAmountHint;
    this.methodEqualPayment = methodEqualPayment;
    this.methodEqualPrincipal = methodEqualPrincipal;
    this.scheduleContainer = scheduleContainer;
    this.titleView = titleView;
    this.totalInterestValue = totalInterestValue;
    this.totalMonthsValue = totalMonthsValue;
    this.totalPaymentValue = totalPaymentValue;
    this.yearValue = yearValue;
  }

  @NonNull
  public static FragmentMortgageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMortgageResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated fragment_mortgage_result.
   */
  public static FragmentMortgageResultBinding bind(@NonNull View view) {
    // Fills in the default component and hands off to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMortgageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_mortgage_result into parent, attaching it only if attachToParent is true,
    // and returns the binding built for the new root.
    return ViewDataBinding.<FragmentMortgageResultBinding>inflateInternal(inflater, R.layout.fragment_mortgage_result, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMortgageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root gets no layout params.
    return ViewDataBinding.<FragmentMortgageResultBinding>inflateInternal(inflater, R.layout.fragment_mortgage_result, null, false, component);
  }

  @Deprecated
  public static FragmentMortgageResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the mapper maps fragment_mortgage_result to a subclass of this
    // type.
    return (FragmentMortgageResultBinding)bind(component, view, R.layout.fragment_mortgage_result);
  }
}
