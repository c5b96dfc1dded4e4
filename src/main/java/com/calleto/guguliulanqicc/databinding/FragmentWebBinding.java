/*
 * Wraps the fragment_web layout: a FrameLayout root that holds a web view, a failure panel with a
 * reload button, and a content container. bind looks up four views by id and stops at the first
 * absent one, throwing a NullPointerException that names it. The inflate overloads build the tree
 * and delegate to bind.
 */
package com.calleto.guguliulanqicc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calleto.guguliulanqicc.R;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bg;

  @NonNull
  public final LinearLayout failload;

  @NonNull
  public final Button reloadbtn;

  @NonNull
  public final WebView webView;

  @NonNull
  public final LinearLayout webshowcontent;

  private FragmentWebBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bg,
      @NonNull LinearLayout failload, @NonNull Button reloadbtn, @NonNull WebView webView,
      @NonNull LinearLayout webshowcontent) {
    this.rootView = rootView;
    this.bg = bg;
    this.failload = failload;
    this.reloadbtn = reloadbtn;
    this.webView = webView;
    this.webshowcontent = webshowcontent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id.
    int id;
    missingId: {
      // bg is the root itself, so it needs no lookup and can never be missing. Because this cast
      // runs before any lookup, a root that is not a FrameLayout fails with ClassCastException
      // ahead of any missing-id error.
      FrameLayout bg = (FrameLayout) rootView;

      id = R.id.failload;
      LinearLayout failload = ViewBindings.findChildViewById(rootView, id);
      if (failload == null) {
        break missingId;
      }

      id = R.id.reloadbtn;
      Button reloadbtn = ViewBindings.findChildViewById(rootView, id);
      if (reloadbtn == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webshowcontent;
      LinearLayout webshowcontent = ViewBindings.findChildViewById(rootView, id);
      if (webshowcontent == null) {
        break missingId;
      }

      // The root is cast a second time here, so rootView and bg refer to one object and getRoot
      // returns the same view as bg.
      return new FragmentWebBinding((FrameLayout) rootView, bg, failload, reloadbtn, webView,
          webshowcontent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
