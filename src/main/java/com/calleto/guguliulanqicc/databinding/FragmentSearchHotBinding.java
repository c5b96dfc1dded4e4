/*
 * Wraps the fragment_search_hot layout, whose root is a NestedScrollView, and keeps thirteen of
 * its descendant views in final fields so callers reach them without repeated lookups. Both
 * inflate overloads build the view tree and hand it to bind. bind looks up each required view by
 * resource id in a fixed order and stops at the first one it cannot find. A returned binding
 * therefore never holds a null field; a layout lacking any view fails with a NullPointerException
 * naming that id instead.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calleto.guguliulanqicc.R;

public final class FragmentSearchHotBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the passed view to NestedScrollView, so a root of
   * another type fails with ClassCastException there.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final TextView historyChip1;

  @NonNull
  public final TextView historyChip2;

  @NonNull
  public final TextView historyChip3;

  @NonNull
  public final LinearLayout historyContainer;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final CardView hotCard;

  @NonNull
  public final RecyclerView hotRecyclerView;

  @NonNull
  public final FrameLayout hotresult;

  @NonNull
  public final LinearLayout searchBox;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final View statusSpacer;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentSearchHotBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout backButton, @NonNull TextView historyChip1,
      @NonNull TextView historyChip2, @NonNull TextView historyChip3,
      @NonNull LinearLayout historyContainer, @NonNull TextView historyTitle,
      @NonNull CardView hotCard, @NonNull RecyclerView hotRecyclerView,
      @NonNull FrameLayout hotresult, @NonNull LinearLayout searchBox, @NonNull ImageView searchIcon,
      @NonNull EditText searchInput, @NonNull View statusSpacer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.historyChip1 = historyChip1;
    this.historyChip2 = historyChip2;
    this.historyChip3 = historyChip3;
    this.historyContainer = historyContainer;
    this.historyTitle = historyTitle;
    this.hotCard = hotCard;
    this.hotRecyclerView = hotRecyclerView;
    this.hotresult = hotresult;
    this.searchBox = searchBox;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.statusSpacer = statusSpacer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, so
    // the root's layout_ attributes are not applied until some later parent sets its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand below; passing parent still lets the
    // inflater build layout params matching that parent.
    View root = inflater.inflate(R.layout.fragment_search_hot, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the root is attached, so if bind throws, the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHotBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below and skips the
    // constructor; control reaches the return only when all thirteen lookups succeed.
    missingId: {
      id = R.id.backButton;
      // findChildViewById searches below rootView for the id and yields null when no descendant
      // carries it, which is the case each check handles.
      FrameLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.historyChip1;
      TextView historyChip1 = ViewBindings.findChildViewById(rootView, id);
      if (historyChip1 == null) {
        break missingId;
      }

      id = R.id.historyChip2;
      TextView historyChip2 = ViewBindings.findChildViewById(rootView, id);
      if (historyChip2 == null) {
        break missingId;
      }

      id = R.id.historyChip3;
      TextView historyChip3 = ViewBindings.findChildViewById(rootView, id);
      if (historyChip3 == null) {
        break missingId;
      }

      id = R.id.historyContainer;
      LinearLayout historyContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyContainer == null) {
        break missingId;
      }

      id = R.id.historyTitle;
      TextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.hotCard;
      CardView hotCard = ViewBindings.findChildViewById(rootView, id);
      if (hotCard == null) {
        break missingId;
      }

      id = R.id.hotRecyclerView;
      RecyclerView hotRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hotRecyclerView == null) {
        break missingId;
      }

      id = R.id.hotresult;
      FrameLayout hotresult = ViewBindings.findChildViewById(rootView, id);
      if (hotresult == null) {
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
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.statusSpacer;
      View statusSpacer = ViewBindings.findChildViewById(rootView, id);
      if (statusSpacer == null) {
        break missingId;
      }

      // The NestedScrollView cast comes after every lookup, so a layout that both lacks a view and
      // has another root type reports the missing id first.
      return new FragmentSearchHotBinding((NestedScrollView) rootView, backButton, historyChip1,
          historyChip2, historyChip3, historyContainer, historyTitle, hotCard, hotRecyclerView,
          hotresult, searchBox, searchIcon, searchInput, statusSpacer);
    }
    // The message carries the full resource name, such as
    // "com.calleto.guguliulanqicc:id/backButton", not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Always thrown as NullPointerException, whichever view is absent, in keeping with the
    // @NonNull promise on each field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
