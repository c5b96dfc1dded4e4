/*
 * Wraps the item_tab_add layout, whose children no code reaches, so a binding is just its root.
 * inflate builds the view detached and adds it to parent only when asked; bind does a null check
 * and a cast and no lookups.
 */
package com.calleto.guguliulanqicc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calleto.guguliulanqicc.R;

/**
 * Binding for item_tab_add, the add card of the tab grid. It exposes only the root.
 */
public final class ItemTabAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemTabAddBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemTabAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated card and not parent is what gets bound.
    View root = inflater.inflate(R.layout.item_tab_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabAddBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any LinearLayout binds, whatever its children; a root of another class throws
    // ClassCastException here.
    return new ItemTabAddBinding((LinearLayout) rootView);
  }
}
