/*
 * Holds the four child views of one tab card from item_tab_preview. inflate creates the card
 * unattached, optionally appends it to parent, then calls bind, which finds the children in field
 * order and gives up at the first one absent. A binding therefore exists only when all four were
 * found under a LinearLayout root.
 */
package com.calleto.guguliulanqicc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calleto.guguliulanqicc.R;

/**
 * Binding for item_tab_preview, one saved tab card with title, close button, preview and time.
 */
public final class ItemTabPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabClose;

  @NonNull
  public final ImageView tabPreview;

  @NonNull
  public final TextView tabTime;

  @NonNull
  public final TextView tabTitle;

  private ItemTabPreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabClose,
      @NonNull ImageView tabPreview, @NonNull TextView tabTime, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabClose = tabClose;
    this.tabPreview = tabPreview;
    this.tabTime = tabTime;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemTabPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the card's layout params from
    // the parent while still returning the card itself; the addView below does the attaching.
    View root = inflater.inflate(R.layout.item_tab_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabPreviewBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves id set to the missing view.
    int id;
    missingId: {
      id = R.id.tabClose;
      ImageView tabClose = ViewBindings.findChildViewById(rootView, id);
      if (tabClose == null) {
        break missingId;
      }

      id = R.id.tabPreview;
      ImageView tabPreview = ViewBindings.findChildViewById(rootView, id);
      if (tabPreview == null) {
        break missingId;
      }

      id = R.id.tabTime;
      TextView tabTime = ViewBindings.findChildViewById(rootView, id);
      if (tabTime == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // Only reached when all four lookups returned views; the cast throws if the layout's top
      // element is not a LinearLayout.
      return new ItemTabPreviewBinding((LinearLayout) rootView, tabClose, tabPreview, tabTime,
          tabTitle);
    }
    // id still holds the failed lookup, e.g. R.id.tabTime when the card lacks a time view, and
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
