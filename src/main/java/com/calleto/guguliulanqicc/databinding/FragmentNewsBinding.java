/*
 * Holds typed references to the news screen's views. inflate loads fragment_news, optionally adds
 * it to a parent, and passes the root to bind, which looks up six required children by id. bind
 * either returns a binding whose fields are all non-null or throws, naming the first missing view
 * in the order categoryRecyclerView, contentWrap, newsRecyclerView, searchBox, searchIcon,
 * searchInput. The instance only stores references, and getRoot returns the FrameLayout root for
 * the caller to show or attach.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calleto.guguliulanqicc.R;

/**
 * Binding for fragment_news. contentWrap holds the search box, the category strip and the news
 * list.
 */
public final class FragmentNewsBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final LinearLayout contentWrap;

  @NonNull
  public final RecyclerView newsRecyclerView;

  @NonNull
  public final LinearLayout searchBox;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView searchInput;

  private FragmentNewsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView categoryRecyclerView, @NonNull LinearLayout contentWrap,
      @NonNull RecyclerView newsRecyclerView, @NonNull LinearLayout searchBox,
      @NonNull ImageView searchIcon, @NonNull TextView searchInput) {
    this.rootView = rootView;
    this.categoryRecyclerView = categoryRecyclerView;
    this.contentWrap = contentWrap;
    this.newsRecyclerView = newsRecyclerView;
    this.searchBox = searchBox;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while attachToRoot stays
    // false. The view is then added only by the branch below, and bind receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves id set to the missing view.
    int id;
    missingId: {
      id = R.id.categoryRecyclerView;
      // The lookup searches beneath rootView. A view with this id but a different type fails the
      // assignment with ClassCastException instead of reaching the missing-view error.
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.contentWrap;
      LinearLayout contentWrap = ViewBindings.findChildViewById(rootView, id);
      if (contentWrap == null) {
        break missingId;
      }

      id = R.id.newsRecyclerView;
      RecyclerView newsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchBox;
      LinearLayout searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchInput;
      TextView searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Any other root type throws here, even after every lookup
      // has succeeded.
      return new FragmentNewsBinding((FrameLayout) rootView, categoryRecyclerView, contentWrap,
          newsRecyclerView, searchBox, searchIcon, searchInput);
    }
    // Turns the numeric id into its resource name, so the message shows a readable name such as
    // that of searchIcon rather than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view makes bind fail at once, instead of leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
