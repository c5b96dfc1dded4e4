/*
 * Abstract data-binding base for fragment_webcollect that keeps six views from the layout: a
 * status spacer, a back icon, two tab labels, a list and an empty-state text. Its static inflate
 * and bind methods pass the layout id to ViewDataBinding, which returns an instance typed as this
 * class. The shorter overloads supply DataBindingUtil's default component and forward to the
 * deprecated ones that take it explicitly.
 */
package com.calleto.guguliulanqicc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calleto.guguliulanqicc.R;

public abstract class FragmentWebcollectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView collectTab;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView historyTab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusSpacer;

  /**
   * _localFieldCount is the number of observable fields tracked for change events; the Impl in
   * this package passes 0.
   */
  protected FragmentWebcollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView collectTab, TextView emptyView, TextView historyTab,
      RecyclerView recyclerView, View statusSpacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.collectTab = collectTab;
    this.emptyView = emptyView;
    this.historyTab = historyTab;
    this.recyclerView = recyclerView;
    this.statusSpacer = statusSpacer;
  }

  @NonNull
  public static FragmentWebcollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebcollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWebcollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebcollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout by id and wraps the result; the explicit type argument
    // sets the return type, so no cast is needed.
    return ViewDataBinding.<FragmentWebcollectBinding>inflateInternal(inflater, R.layout.fragment_webcollect, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWebcollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, like the single-argument overload that forwards
    // here.
    return ViewDataBinding.<FragmentWebcollectBinding>inflateInternal(inflater, R.layout.fragment_webcollect, null, false, component);
  }

  @Deprecated
  public static FragmentWebcollectBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind takes the layout id to choose the binding for the view and
    // returns a general type, hence the cast.
    return (FragmentWebcollectBinding)bind(component, view, R.layout.fragment_webcollect);
  }
}
