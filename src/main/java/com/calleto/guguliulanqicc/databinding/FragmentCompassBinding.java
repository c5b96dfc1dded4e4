/*
 * Exposes the four views of the fragment_compass layout: a title view, a dial ImageView and two
 * TextViews. The static inflate and bind overloads supply the default binding component when none
 * is given and resolve R.layout.fragment_compass through ViewDataBinding, which builds the
 * concrete subclass that fills these final fields.
 */
package com.calleto.guguliulanqicc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calleto.guguliulanqicc.R;

/**
 * 指南针界面的DataBinding实现。
 */
@SuppressWarnings("unchecked")
public abstract class FragmentCompassBinding extends ViewDataBinding {
    
    @NonNull
    public final com.ybkj.uibase.base.BaseTitleLayout titleView;
    
    /**
     * ImageView bound to R.id.compassDial; the binding only holds the reference, so any change to
     * its image or rotation is made by the code using it.
     */
    @NonNull
    public final android.widget.ImageView compassDial;
    
    @NonNull
    public final android.widget.TextView degreeText;
    
    @NonNull
    public final android.widget.TextView directionText;

    /**
     * Parameters are in name order, not declaration order; degreeText and directionText share the
     * TextView type, so swapping them still compiles.
     */
    protected FragmentCompassBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        android.widget.ImageView compassDial,
        android.widget.TextView degreeText,
        android.widget.TextView directionText,
        com.ybkj.uibase.base.BaseTitleLayout titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.compassDial = compassDial;
        this.degreeText = degreeText;
        this.directionText = directionText;
        this.titleView = titleView;
    }

    /**
     * Forwards with the default component; the result has no parent and is not attached.
     */
    @NonNull
    public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Pass the container with attachToRoot false to get its layout params without adding the view
     * to it.
     */
    @NonNull
    public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated component-taking form; the non-deprecated overloads call it with the default
     * component.
     */
    @Deprecated
    @NonNull
    public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_compass,
            root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_compass,
            null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_compass.
     */
    public static FragmentCompassBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCompassBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCompassBinding) bind(component, view, R.layout.fragment_compass);
    }
}
