/*
 * Abstract data-binding base for fragment_webhistory with the same six view fields as the collect
 * binding: a status spacer, back icon, collect and history tabs, a list and an empty text. The
 * inflate and bind overloads without a component fill in DataBindingUtil's default and forward to
 * the deprecated variants. Those pass the fragment_webhistory layout id to ViewDataBinding to
 * obtain an instance typed as this class.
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

public abstract class FragmentWebhistoryBinding extends ViewDataBinding {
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
   * The three leading arguments go to ViewDataBinding; the rest are the views, each assigned once
   * here and final afterwards.
   */
  protected FragmentWebhistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static FragmentWebhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Default component filled in here; parent and attachToParent pass through unchanged to
    // inflateInternal.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWebhistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id passed here fixes which layout is inflated, whatever component is given.
    return ViewDataBinding.<FragmentWebhistoryBinding>inflateInternal(inflater, R.layout.fragment_webhistory, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWebhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebhistoryBinding>inflateInternal(inflater, R.layout.fragment_webhistory, null, false, component);
  }

  @Deprecated
  public static FragmentWebhistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The general return type of the static bind helper needs this cast to the history binding.
    return (FragmentWebhistoryBinding)bind(component, view, R.layout.fragment_webhistory);
  }
}
