/*
 * Base binding for one history or bookmark row, holding the delete button, the divider, the title
 * and the url. A subclass finds these views by id and passes them to the constructor. The static
 * factories inflate item_record_entry, or bind an existing view, through ViewDataBinding, using
 * DataBindingUtil's default component unless one is given.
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

import com.calleto.guguliulanqicc.R;

/**
 * Base for item_record_entry, one history or bookmark row with a delete button.
 */
public abstract class ItemRecordEntryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteButton;

  /**
   * Typed as a plain View, so any widget type in the layout is accepted here.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView urlTextView;

  /**
   * Parameters are alphabetical by name. titleTextView and urlTextView share a type, so swapping
   * them still compiles but shows the title and the url in each other's place.
   */
  protected ItemRecordEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteButton, View divider, TextView titleTextView, TextView urlTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.divider = divider;
    this.titleTextView = titleTextView;
    this.urlTextView = urlTextView;
  }

  @NonNull
  public static ItemRecordEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecordEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated item_record_entry.
   */
  public static ItemRecordEntryBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecordEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout params, and with attachToParent true the row is also added to it.
    return ViewDataBinding.<ItemRecordEntryBinding>inflateInternal(inflater, R.layout.item_record_entry, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecordEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecordEntryBinding>inflateInternal(inflater, R.layout.item_record_entry, null, false, component);
  }

  @Deprecated
  public static ItemRecordEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view's layout to map to this binding type.
    return (ItemRecordEntryBinding)bind(component, view, R.layout.item_record_entry);
  }
}
