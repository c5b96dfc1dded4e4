/*
 * Provides typed access to a layout with a LinearLayout root and one required TextView,
 * tvTextLlsie. Inflation flows into bind, which either finds the TextView and returns a new
 * instance holding both views, or throws naming the ID, so the public field is always set.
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

public final class GuComCalletoGuguliulanqiccCwoxeaActivityOdwufcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLlsie;

  private GuComCalletoGuguliulanqiccCwoxeaActivityOdwufcBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextLlsie) {
    this.rootView = rootView;
    this.tvTextLlsie = tvTextLlsie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuComCalletoGuguliulanqiccCwoxeaActivityOdwufcBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuComCalletoGuguliulanqiccCwoxeaActivityOdwufcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching the view, leaving the parent to supply only
    // LayoutParams. addView below then attaches it, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.gu_com_calleto_guguliulanqicc_cwoxea_activity_odwufc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuComCalletoGuguliulanqiccCwoxeaActivityOdwufcBinding bind(@NonNull View rootView) {
    // Leaves the block when the required view is missing.
    int id;
    missingId: {
      // id is kept outside the lookup so the failure path after the block can report it.
      id = R.id.tv_text_llsie;
      TextView tvTextLlsie = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLlsie == null) {
        break missingId;
      }

      return new GuComCalletoGuguliulanqiccCwoxeaActivityOdwufcBinding((LinearLayout) rootView,
          tvTextLlsie);
    }
    // Reached only through the break, and getResourceName gives the package:type/name form of id
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
