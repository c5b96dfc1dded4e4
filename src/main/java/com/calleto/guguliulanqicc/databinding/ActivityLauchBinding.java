/*
 * Declares the typed entry points for the launch layout. Each short overload fills in
 * DataBindingUtil's default component and forwards to an overload that takes a component, which
 * then inflates or binds through ViewDataBinding. The object returned is whatever binding the
 * mapper builds for this layout id.
 */
package com.calleto.guguliulanqicc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calleto.guguliulanqicc.R;

/**
 * Base for activity_lauch, the launch screen. The layout has no views with ids, so the binding
 * holds only its root.
 */
public abstract class ActivityLauchBinding extends ViewDataBinding {
  /**
   * localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  protected ActivityLauchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLauchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLauchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated activity_lauch.
   */
  public static ActivityLauchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLauchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_lauch and returns the binding for the new root.
    return ViewDataBinding.<ActivityLauchBinding>inflateInternal(inflater, R.layout.activity_lauch, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLauchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLauchBinding>inflateInternal(inflater, R.layout.activity_lauch, null, false, component);
  }

  @Deprecated
  public static ActivityLauchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the mapper maps activity_lauch to a subclass of this type.
    return (ActivityLauchBinding)bind(component, view, R.layout.activity_lauch);
  }
}
