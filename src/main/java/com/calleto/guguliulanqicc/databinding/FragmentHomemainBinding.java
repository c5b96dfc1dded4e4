/*
 * Declares the typed view fields for the fragment_homemain layout on top of the data binding base
 * class, and offers static factories that create or attach such a binding. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_homemain, and both bind overloads
 * go through the base bind with the same layout id. The overloads without a component argument
 * fill it in with DataBindingUtil.getDefaultComponent(). A subclass calls the protected
 * constructor with views it has already resolved, and each one is stored once in a final field.
 */
package com.calleto.guguliulanqicc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calleto.guguliulanqicc.R;

public abstract class FragmentHomemainBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar bottomProgressBar;

  @NonNull
  public final View eyeOverlay;

  @NonNull
  public final FrameLayout homeLayout;

  @NonNull
  public final LinearLayout webBackButton;

  @NonNull
  public final LinearLayout webBottomBar;

  @NonNull
  public final LinearLayout webCollectButton;

  @NonNull
  public final ImageView webCollectIcon;

  @NonNull
  public final FrameLayout webLayout;

  @NonNull
  public final LinearLayout webTabsButton;

  @NonNull
  public final LinearLayout webToolsButton;

  protected FragmentHomemainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar bottomProgressBar, View eyeOverlay, FrameLayout homeLayout,
      LinearLayout webBackButton, LinearLayout webBottomBar, LinearLayout webCollectButton,
      ImageView webCollectIcon, FrameLayout webLayout, LinearLayout webTabsButton,
      LinearLayout webToolsButton) {
    // Before the view references are stored, the base class receives the binding component, the
    // root view and the number of observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomProgressBar = bottomProgressBar;
    this.eyeOverlay = eyeOverlay;
    this.homeLayout = homeLayout;
    this.webBackButton = webBackButton;
    this.webBottomBar = webBottomBar;
    this.webCollectButton = webCollectButton;
    this.webCollectIcon = webCollectIcon;
    this.webLayout = webLayout;
    this.webTabsButton = webTabsButton;
    this.webToolsButton = webToolsButton;
  }

  @NonNull
  public static FragmentHomemainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the two-argument one below do the real inflation; the shorter overloads
    // only supply the default component, and the three-argument form also passes its root and
    // attach flag through unchanged.
    return ViewDataBinding.<FragmentHomemainBinding>inflateInternal(inflater, R.layout.fragment_homemain, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, which is what the single-argument inflate asks
    // for.
    return ViewDataBinding.<FragmentHomemainBinding>inflateInternal(inflater, R.layout.fragment_homemain, null, false, component);
  }

  public static FragmentHomemainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomemainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, and this cast narrows it to the type for this
    // layout.
    return (FragmentHomemainBinding)bind(component, view, R.layout.fragment_homemain);
  }
}
