/*
 * Base binding for the hot-rank item, which holds only its root view. The short inflate and bind
 * forms supply DataBindingUtil's default component and delegate to the deprecated overloads. Those
 * overloads call into ViewDataBinding, either to inflate item_hot_rank or to obtain a binding for
 * a view that already exists.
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
 * Base for item_hot_rank. The layout has no views with ids, so the binding holds only its root.
 */
public abstract class ItemHotRankBinding extends ViewDataBinding {
  protected ItemHotRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The observed field count goes straight to ViewDataBinding; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHotRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses whatever component DataBindingUtil currently holds as its default, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated item_hot_rank.
   */
  public static ItemHotRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates item_hot_rank and returns the binding for its root. With
    // attachToParent true, the row is also added to parent.
    return ViewDataBinding.<ItemHotRankBinding>inflateInternal(inflater, R.layout.item_hot_rank, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemHotRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHotRankBinding>inflateInternal(inflater, R.layout.item_hot_rank, null, false, component);
  }

  @Deprecated
  public static ItemHotRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view's layout to map to this binding type.
    return (ItemHotRankBinding)bind(component, view, R.layout.item_hot_rank);
  }
}
