/*
 * Wraps the views of the item_search_hot layout for one row. inflate creates the layout detached,
 * adds it to the parent only on request, and hands the new root to bind. bind looks up the five
 * child views by id in a fixed order and stops at the first absent one, throwing with that view's
 * resource name. Every public field is therefore non-null once a binding exists, and the layout's
 * root must be a LinearLayout.
 */
package com.calleto.guguliulanqicc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calleto.guguliulanqicc.R;

/**
 * Binding for item_search_hot, one ranked hot-search row.
 */
public final class ItemSearchHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView hotCount;

  @NonNull
  public final TextView hotTitle;

  @NonNull
  public final FrameLayout rankBadge;

  @NonNull
  public final TextView rankText;

  private ItemSearchHotBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView hotCount, @NonNull TextView hotTitle, @NonNull FrameLayout rankBadge,
      @NonNull TextView rankText) {
    this.rootView = rootView;
    this.divider = divider;
    this.hotCount = hotCount;
    this.hotTitle = hotTitle;
    this.rankBadge = rankBadge;
    this.rankText = rankText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater always returns the new row itself; with true it would
    // return parent, and bind would then search the wrong view. Adding the child afterwards keeps
    // the returned view fixed.
    View root = inflater.inflate(R.layout.item_search_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves id set to the missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hotCount;
      TextView hotCount = ViewBindings.findChildViewById(rootView, id);
      if (hotCount == null) {
        break missingId;
      }

      id = R.id.hotTitle;
      TextView hotTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotTitle == null) {
        break missingId;
      }

      id = R.id.rankBadge;
      FrameLayout rankBadge = ViewBindings.findChildViewById(rootView, id);
      if (rankBadge == null) {
        break missingId;
      }

      id = R.id.rankText;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      // Reached only after every child lookup succeeded; the cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new ItemSearchHotBinding((LinearLayout) rootView, divider, hotCount, hotTitle,
          rankBadge, rankText);
    }
    // getResourceName gives the full "package:type/name" form, so the message names the exact id,
    // e.g. the rankText entry when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
