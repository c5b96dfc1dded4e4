/*
 * Provides a typed handle on a layout whose LinearLayout root holds one required TextView,
 * tvTextRpvjm. Inflation goes through bind, which either finds the TextView and returns a new
 * instance holding both views, or throws naming the missing ID, so callers never see a null field.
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

public final class GuComCalletoGuguliulanqiccBfrwfhActivityDgbpmbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRpvjm;

  private GuComCalletoGuguliulanqiccBfrwfhActivityDgbpmbBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRpvjm) {
    this.rootView = rootView;
    this.tvTextRpvjm = tvTextRpvjm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuComCalletoGuguliulanqiccBfrwfhActivityDgbpmbBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuComCalletoGuguliulanqiccBfrwfhActivityDgbpmbBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the parent only contributes LayoutParams, and attaching is
    // left to addView below. With attachToParent true, a null parent throws there.
    View root = inflater.inflate(R.layout.gu_com_calleto_guguliulanqicc_bfrwfh_activity_dgbpmb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuComCalletoGuguliulanqiccBfrwfhActivityDgbpmbBinding bind(@NonNull View rootView) {
    // Leaves the block when the required view is missing.
    int id;
    missingId: {
      // id is assigned before searching so the code after the block can name it if the search
      // fails.
      id = R.id.tv_text_rpvjm;
      TextView tvTextRpvjm = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRpvjm == null) {
        break missingId;
      }

      return new GuComCalletoGuguliulanqiccBfrwfhActivityDgbpmbBinding((LinearLayout) rootView,
          tvTextRpvjm);
    }
    // Reached only through the break, and getResourceName renders id as package:type/name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
