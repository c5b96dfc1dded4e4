/*
 * Wraps fragment_webbase, whose LinearLayout root has no descendant views that this binding keeps,
 * so bind only checks the root for null and casts it.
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

public final class FragmentWebbaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentWebbaseBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebbaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebbaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_webbase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebbaseBinding bind(@NonNull View rootView) {
    // The cast below accepts null, because a null reference casts to any type; this check is what
    // keeps getRoot from returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentWebbaseBinding((LinearLayout) rootView);
  }
}
