/*
 * Base binding for one row of the repayment schedule, holding five TextViews for month, period,
 * principal, interest and payment. A subclass finds these views by id and passes them into the
 * constructor in its parameter order. The static factories inflate item_mortgage_schedule, or bind
 * an existing view, through ViewDataBinding, using DataBindingUtil's default component unless one
 * is given.
 */
package com.calleto.guguliulanqicc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calleto.guguliulanqicc.R;

/**
 * Base for item_mortgage_schedule, one row of the repayment schedule.
 */
public abstract class ItemMortgageScheduleBinding extends ViewDataBinding {
  /**
   * Fields are final and set once in the constructor; they are not looked up in the layout again
   * afterwards.
   */
  @NonNull
  public final TextView interestValue;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView paymentValue;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final TextView principalValue;

  /**
   * The parameters are ordered alphabetically. All five are TextViews, so swapping two arguments
   * still compiles but shows values in the wrong views.
   */
  protected ItemMortgageScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView interestValue, TextView monthText, TextView paymentValue, TextView periodText,
      TextView principalValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interestValue = interestValue;
    this.monthText = monthText;
    this.paymentValue = paymentValue;
    this.periodText = periodText;
    this.principalValue = principalValue;
  }

  @NonNull
  public static ItemMortgageScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMortgageScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated item_mortgage_schedule.
   */
  public static ItemMortgageScheduleBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMortgageScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout params, and with attachToParent true the row is also added to it.
    return ViewDataBinding.<ItemMortgageScheduleBinding>inflateInternal(inflater, R.layout.item_mortgage_schedule, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemMortgageScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMortgageScheduleBinding>inflateInternal(inflater, R.layout.item_mortgage_schedule, null, false, component);
  }

  @Deprecated
  public static ItemMortgageScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view's layout to map to this binding type.
    return (ItemMortgageScheduleBinding)bind(component, view, R.layout.item_mortgage_schedule);
  }
}
