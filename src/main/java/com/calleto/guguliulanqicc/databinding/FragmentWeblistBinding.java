/*
 * Abstract data-binding base for fragment_weblist that keeps five views: add, back and delete-all
 * controls and a bottom bar, all LinearLayouts, plus a RecyclerView. The inflate and bind
 * overloads without a component supply DataBindingUtil's default and forward to the deprecated
 * ones. Those hand the fragment_weblist layout id to ViewDataBinding, which returns an instance
 * typed as this class.
 */
package com.calleto.guguliulanqicc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calleto.guguliulanqicc.R;

public abstract class FragmentWeblistBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addButton;

  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayout deleteAllButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the five views once; as final fields they keep pointing at the views of the tree passed
   * in, even if that tree is later replaced.
   */
  protected FragmentWeblistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addButton, LinearLayout backButton, LinearLayout bottomBar,
      LinearLayout deleteAllButton, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.backButton = backButton;
    this.bottomBar = bottomBar;
    this.deleteAllButton = deleteAllButton;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentWeblistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is filled in here; parent and attachToParent are passed on unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWeblistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWeblistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeblistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id argument decides which layout is inflated and which binding wraps it.
    return ViewDataBinding.<FragmentWeblistBinding>inflateInternal(inflater, R.layout.fragment_weblist, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWeblistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, the same as the single-argument inflate that forwards here.
    return ViewDataBinding.<FragmentWeblistBinding>inflateInternal(inflater, R.layout.fragment_weblist, null, false, component);
  }

  @Deprecated
  public static FragmentWeblistBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns a general binding type, so the result is cast to this
    // class.
    return (FragmentWeblistBinding)bind(component, view, R.layout.fragment_weblist);
  }
}
