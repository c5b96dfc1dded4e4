/*
 * Gives typed access to the views of one shortcut tile. inflate loads item_home_shortcut and hands
 * the root to bind, which fetches the icon, the icon frame, the name and the text by id. Any
 * missing view aborts with an exception that names it, so a returned binding never has a null
 * field. The LinearLayout root is exposed through getRoot.
 */
package com.calleto.guguliulanqicc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calleto.guguliulanqicc.R;

/**
 * Binding for item_home_shortcut, one tile of the home shortcut grid.
 */
public final class ItemHomeShortcutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shortcutIcon;

  @NonNull
  public final FrameLayout shortcutIconFrame;

  @NonNull
  public final TextView shortcutName;

  @NonNull
  public final TextView shortcutText;

  private ItemHomeShortcutBinding(@NonNull LinearLayout rootView, @NonNull ImageView shortcutIcon,
      @NonNull FrameLayout shortcutIconFrame, @NonNull TextView shortcutName,
      @NonNull TextView shortcutText) {
    this.rootView = rootView;
    this.shortcutIcon = shortcutIcon;
    this.shortcutIconFrame = shortcutIconFrame;
    this.shortcutName = shortcutName;
    this.shortcutText = shortcutText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null, or addView fails with NullPointerException.
    View root = inflater.inflate(R.layout.item_home_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeShortcutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the view that was not found. The
    // order is shortcutIcon, shortcutIconFrame, shortcutName, shortcutText.
    missingId: {
      id = R.id.shortcutIcon;
      // A view that is found but has the wrong type fails with ClassCastException rather than the
      // missing-view error.
      ImageView shortcutIcon = ViewBindings.findChildViewById(rootView, id);
      if (shortcutIcon == null) {
        break missingId;
      }

      id = R.id.shortcutIconFrame;
      FrameLayout shortcutIconFrame = ViewBindings.findChildViewById(rootView, id);
      if (shortcutIconFrame == null) {
        break missingId;
      }

      id = R.id.shortcutName;
      TextView shortcutName = ViewBindings.findChildViewById(rootView, id);
      if (shortcutName == null) {
        break missingId;
      }

      id = R.id.shortcutText;
      TextView shortcutText = ViewBindings.findChildViewById(rootView, id);
      if (shortcutText == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a different root type throws here.
      return new ItemHomeShortcutBinding((LinearLayout) rootView, shortcutIcon, shortcutIconFrame,
          shortcutName, shortcutText);
    }
    // Reports the resource name of the first missing view; for example, if only shortcutName is
    // absent, the message names shortcutName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
