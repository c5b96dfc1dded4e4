/*
 * Finds the dialog's six required text items under a LinearLayout root and holds them as final
 * fields. inflate passes its new root to bind, and bind either builds the binding or throws,
 * naming the first id it could not find.
 */
package com.calleto.guguliulanqicc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calleto.guguliulanqicc.R;

/**
 * Binding for dialog_home_features: the six menu items of the browser screen.
 */
public final class DialogHomeFeaturesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemBookmarks;

  @NonNull
  public final TextView itemCollect;

  @NonNull
  public final TextView itemEyeMode;

  @NonNull
  public final TextView itemHistory;

  @NonNull
  public final TextView itemIncognito;

  @NonNull
  public final TextView itemRefresh;

  private DialogHomeFeaturesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemBookmarks, @NonNull TextView itemCollect,
      @NonNull TextView itemEyeMode, @NonNull TextView itemHistory,
      @NonNull TextView itemIncognito, @NonNull TextView itemRefresh) {
    this.rootView = rootView;
    this.itemBookmarks = itemBookmarks;
    this.itemCollect = itemCollect;
    this.itemEyeMode = itemEyeMode;
    this.itemHistory = itemHistory;
    this.itemIncognito = itemIncognito;
    this.itemRefresh = itemRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false still gives the root the parent's layout
    // params. addView then attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_home_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeFeaturesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.itemBookmarks;
      // findChildViewById searches the views below rootView and returns null if none of them has
      // this id.
      TextView itemBookmarks = ViewBindings.findChildViewById(rootView, id);
      if (itemBookmarks == null) {
        break missingId;
      }

      id = R.id.itemCollect;
      TextView itemCollect = ViewBindings.findChildViewById(rootView, id);
      if (itemCollect == null) {
        break missingId;
      }

      id = R.id.itemEyeMode;
      TextView itemEyeMode = ViewBindings.findChildViewById(rootView, id);
      if (itemEyeMode == null) {
        break missingId;
      }

      id = R.id.itemHistory;
      TextView itemHistory = ViewBindings.findChildViewById(rootView, id);
      if (itemHistory == null) {
        break missingId;
      }

      id = R.id.itemIncognito;
      TextView itemIncognito = ViewBindings.findChildViewById(rootView, id);
      if (itemIncognito == null) {
        break missingId;
      }

      id = R.id.itemRefresh;
      TextView itemRefresh = ViewBindings.findChildViewById(rootView, id);
      if (itemRefresh == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new DialogHomeFeaturesBinding((LinearLayout) rootView, itemBookmarks, itemCollect,
          itemEyeMode, itemHistory, itemIncognito, itemRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the id into its package:type/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
