/*
 * Holds typed references to the views of the fragment_home layout, built either by inflating that
 * layout or by binding a view that is already inflated. Both inflate overloads end in bind, which
 * looks up each required child by id in a fixed order and stops at the first one that is missing.
 * The root must be a FrameLayout, and getRoot and the tabone field return the same object. Every
 * field is final and set once in the private constructor, so a binding never changes after bind
 * returns.
 */
package com.calleto.guguliulanqicc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calleto.guguliulanqicc.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final CardView newsCard;

  @NonNull
  public final RecyclerView newsRecyclerView;

  @NonNull
  public final TextView newsSectionTitle;

  @NonNull
  public final LinearLayout searchBox;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RecyclerView shortcutRecyclerView;

  @NonNull
  public final FrameLayout tabone;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull EditText editTextSearch,
      @NonNull CardView newsCard, @NonNull RecyclerView newsRecyclerView,
      @NonNull TextView newsSectionTitle, @NonNull LinearLayout searchBox,
      @NonNull ImageView searchIcon, @NonNull RecyclerView shortcutRecyclerView,
      @NonNull FrameLayout tabone) {
    this.rootView = rootView;
    this.editTextSearch = editTextSearch;
    this.newsCard = newsCard;
    this.newsRecyclerView = newsRecyclerView;
    this.newsSectionTitle = newsSectionTitle;
    this.searchBox = searchBox;
    this.searchIcon = searchIcon;
    this.shortcutRecyclerView = shortcutRecyclerView;
    this.tabone = tabone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent instead of the layout root; the parent still supplies layout params. If
    // attachToParent is true and parent is null, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id naming the first view that was not found. For example, a layout without newsCard
    // stops with id equal to R.id.newsCard, and the views after it are never searched.
    missingId: {
      id = R.id.editTextSearch;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }
      id = R.id.newsCard;
      CardView newsCard = ViewBindings.findChildViewById(rootView, id);
      if (newsCard == null) {
        break missingId;
      }
      id = R.id.newsRecyclerView;
      RecyclerView newsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsRecyclerView == null) {
        break missingId;
      }
      id = R.id.newsSectionTitle;
      TextView newsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsSectionTitle == null) {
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
      id = R.id.shortcutRecyclerView;
      RecyclerView shortcutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shortcutRecyclerView == null) {
        break missingId;
      }
      // The root is cast, not searched for, so a root that is not a FrameLayout fails with a
      // ClassCastException here, after all seven children have been found.
      FrameLayout tabone = (FrameLayout) rootView;

      return new FragmentHomeBinding((FrameLayout) rootView, editTextSearch, newsCard,
          newsRecyclerView, newsSectionTitle, searchBox, searchIcon, shortcutRecyclerView, tabone);
    }
    // getResourceName turns the int id into its package:type/entry form for the message, for
    // example a name ending in id/newsCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
