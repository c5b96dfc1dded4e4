/*
 * Declares the typed view fields for the fragment_level layout: two plain views, two TextViews and
 * a BaseTitleLayout, on top of the data binding base class. Each static inflate and bind overload
 * resolves to ViewDataBinding.inflateInternal or to the base bind with R.layout.fragment_level,
 * and the overloads without a component use DataBindingUtil.getDefaultComponent(). Subclasses call
 * the protected constructor with views they have already resolved, and each is stored once in a
 * final field.
 */
package com.calleto.guguliulanqicc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calleto.guguliulanqicc.R;
import com.ybkj.uibase.base.BaseTitleLayout;

public abstract class FragmentLevelBinding extends ViewDataBinding {
  @NonNull
  public final View fixedCenterBubble;

  @NonNull
  public final TextView horizontalAngle;

  @NonNull
  public final View levelBubble;

  @NonNull
  public final BaseTitleLayout titleView;

  @NonNull
  public final TextView verticalAngle;

  protected FragmentLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fixedCenterBubble, TextView horizontalAngle, View levelBubble,
      BaseTitleLayout titleView, TextView verticalAngle) {
    // The base class receives the component, the root and the observable field count before any
    // view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.fixedCenterBubble = fixedCenterBubble;
    this.horizontalAngle = horizontalAngle;
    this.levelBubble = levelBubble;
    this.titleView = titleView;
    this.verticalAngle = verticalAngle;
  }

  @NonNull
  public static FragmentLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLevelBinding>inflateInternal(inflater, R.layout.fragment_level, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the single-argument inflate ends up here.
    return ViewDataBinding.<FragmentLevelBinding>inflateInternal(inflater, R.layout.fragment_level, null, false, component);
  }

  public static FragmentLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned by the base bind to the type for this layout.
    return (FragmentLevelBinding)bind(component, view, R.layout.fragment_level);
  }
}
