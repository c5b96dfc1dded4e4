/*
 * Binds the mine screen's four required views under a LinearLayout root. inflate produces a root
 * and passes it to bind, which checks each id in turn. bind either returns a binding holding all
 * four views or throws, naming the first one missing.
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
 * Binding for fragment_mine: the app name, the feedback and about rows and the minenav ad
 * container.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other views are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAbout;

  @NonNull
  public final LinearLayout btnFeedback;

  @NonNull
  public final FrameLayout minenav;

  @NonNull
  public final TextView name;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked all
   * four views.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAbout,
      @NonNull LinearLayout btnFeedback, @NonNull FrameLayout minenav, @NonNull TextView name) {
    this.rootView = rootView;
    this.btnAbout = btnAbout;
    this.btnFeedback = btnFeedback;
    this.minenav = minenav;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false even when attaching is requested, so parent only supplies layout
    // params and addView does the attaching below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves id set to the missing view.
    int id;
    missingId: {
      id = R.id.btnAbout;
      // A null result means the inflated layout lacks this id, and the labelled break skips the
      // constructor.
      LinearLayout btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      LinearLayout btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.minenav;
      FrameLayout minenav = ViewBindings.findChildViewById(rootView, id);
      if (minenav == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentMineBinding((LinearLayout) rootView, btnAbout, btnFeedback, minenav, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view ends in this NullPointerException, so no binding is ever returned with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
