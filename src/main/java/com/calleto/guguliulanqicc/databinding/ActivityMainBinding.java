/*
 * Exposes the main screen's container and its five bottom tabs as typed fields. The
 * implementation's constructor fills them once from the views that mapBindings found. Each tab is
 * three fields: the LinearLayout row, its ImageView icon and its TextView label. The static
 * inflate and bind overloads add the default component when none is given and forward to
 * ViewDataBinding, which builds the binding for activity_main.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calleto.guguliulanqicc.R;

/**
 * Base for activity_main: the tab fragment container above a bottom bar of five tabs, each with
 * an icon and a label.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainTabContainer;

  @NonNull
  public final LinearLayout tabHome;

  @NonNull
  public final ImageView tabHomeIcon;

  @NonNull
  public final TextView tabHomeLabel;

  @NonNull
  public final LinearLayout tabMine;

  @NonNull
  public final ImageView tabMineIcon;

  @NonNull
  public final TextView tabMineLabel;

  @NonNull
  public final LinearLayout tabNews;

  @NonNull
  public final ImageView tabNewsIcon;

  @NonNull
  public final TextView tabNewsLabel;

  @NonNull
  public final LinearLayout tabTools;

  @NonNull
  public final ImageView tabToolsIcon;

  @NonNull
  public final TextView tabToolsLabel;

  @NonNull
  public final LinearLayout tabWindow;

  @NonNull
  public final ImageView tabWindowIcon;

  @NonNull
  public final TextView tabWindowLabel;

  /**
   * The parameters follow alphabetical tab order (home, mine, news, tools, window) rather than
   * screen order, so a caller must match views by name, not by slot order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainTabContainer, LinearLayout tabHome, ImageView tabHomeIcon,
      TextView tabHomeLabel, LinearLayout tabMine, ImageView tabMineIcon, TextView tabMineLabel,
      LinearLayout tabNews, ImageView tabNewsIcon, TextView tabNewsLabel, LinearLayout tabTools,
      ImageView tabToolsIcon, TextView tabToolsLabel, LinearLayout tabWindow,
      ImageView tabWindowIcon, TextView tabWindowLabel) {
    // _localFieldCount sizes the base class's table of observed fields; the implementation passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTabContainer = mainTabContainer;
    this.tabHome = tabHome;
    this.tabHomeIcon = tabHomeIcon;
    this.tabHomeLabel = tabHomeLabel;
    this.tabMine = tabMine;
    this.tabMineIcon = tabMineIcon;
    this.tabMineLabel = tabMineLabel;
    this.tabNews = tabNews;
    this.tabNewsIcon = tabNewsIcon;
    this.tabNewsLabel = tabNewsLabel;
    this.tabTools = tabTools;
    this.tabToolsIcon = tabToolsIcon;
    this.tabToolsLabel = tabToolsLabel;
    this.tabWindow = tabWindow;
    this.tabWindowIcon = tabWindowIcon;
    this.tabWindowLabel = tabWindowLabel;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one has been set.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated activity_main.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main into parent, attaching it only if
    // attachToParent is true, and returns the binding for the new root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general type; the cast holds only when the mapper maps
    // activity_main to this class.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
