/*
 * Holds typed references to the views of the fragment_main_tools layout, created by inflating that
 * layout or by binding an existing view. Both inflate overloads end in bind, which checks six
 * required children by id, in order, and throws on the first one that is absent. The root is cast
 * to FrameLayout and stored twice, as the private root returned by getRoot and as the public
 * tabtwo field, so both are the same object.
 */
package com.calleto.guguliulanqicc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calleto.guguliulanqicc.R;

public final class FragmentMainToolsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View statusSpacer;

  @NonNull
  public final FrameLayout tabtwo;

  @NonNull
  public final TextView toolCalculatorUse;

  @NonNull
  public final ImageView toolCompassUse;

  @NonNull
  public final TextView toolCurrencyUse;

  @NonNull
  public final ImageView toolLevelUse;

  @NonNull
  public final TextView toolMortgageUse;

  private FragmentMainToolsBinding(@NonNull FrameLayout rootView, @NonNull View statusSpacer,
      @NonNull FrameLayout tabtwo, @NonNull TextView toolCalculatorUse,
      @NonNull ImageView toolCompassUse, @NonNull TextView toolCurrencyUse,
      @NonNull ImageView toolLevelUse, @NonNull TextView toolMortgageUse) {
    this.rootView = rootView;
    this.statusSpacer = statusSpacer;
    this.tabtwo = tabtwo;
    this.toolCalculatorUse = toolCalculatorUse;
    this.toolCompassUse = toolCompassUse;
    this.toolCurrencyUse = toolCurrencyUse;
    this.toolLevelUse = toolLevelUse;
    this.toolMortgageUse = toolMortgageUse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root and not the parent. When
    // attachToParent is true, the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainToolsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so leaving this block through a break leaves id naming the
    // missing view. For example, if toolLevelUse is absent, id is R.id.toolLevelUse and the
    // message is built from it.
    missingId: {
      id = R.id.statusSpacer;
      View statusSpacer = ViewBindings.findChildViewById(rootView, id);
      if (statusSpacer == null) {
        break missingId;
      }

      // The cast comes after the statusSpacer check. So if statusSpacer is missing, the
      // missing-view exception is thrown first; if the root is not a FrameLayout, a
      // ClassCastException is thrown here before any tool view is searched.
      FrameLayout tabtwo = (FrameLayout) rootView;

      id = R.id.toolCalculatorUse;
      TextView toolCalculatorUse = ViewBindings.findChildViewById(rootView, id);
      if (toolCalculatorUse == null) {
        break missingId;
      }

      id = R.id.toolCompassUse;
      ImageView toolCompassUse = ViewBindings.findChildViewById(rootView, id);
      if (toolCompassUse == null) {
        break missingId;
      }

      id = R.id.toolCurrencyUse;
      TextView toolCurrencyUse = ViewBindings.findChildViewById(rootView, id);
      if (toolCurrencyUse == null) {
        break missingId;
      }

      id = R.id.toolLevelUse;
      ImageView toolLevelUse = ViewBindings.findChildViewById(rootView, id);
      if (toolLevelUse == null) {
        break missingId;
      }

      id = R.id.toolMortgageUse;
      TextView toolMortgageUse = ViewBindings.findChildViewById(rootView, id);
      if (toolMortgageUse == null) {
        break missingId;
      }

      return new FragmentMainToolsBinding((FrameLayout) rootView, statusSpacer, tabtwo,
          toolCalculatorUse, toolCompassUse, toolCurrencyUse, toolLevelUse, toolMortgageUse);
    }
    // getResourceName turns the stored int into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
