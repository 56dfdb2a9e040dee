/*
 * Gives callers typed entry points for the status-bar layout. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.layout_statusbar and casts the result. Every bind overload
 * hands an already inflated view to ViewDataBinding.bind for the same layout. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(), so all paths meet in the two overloads
 * that take one.
 */
package com.dalvolor.eschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvolor.eschool.R;

/**
 * Base binding for layout_statusbar, a plain bar the height of the status bar. The layout declares
 * no variables and no views with ids, so this class only carries the inflate and bind helpers.
 */
public abstract class LayoutStatusbarBinding extends ViewDataBinding {

  /**
   * The local field count goes straight to ViewDataBinding, which sizes its observer slots from
   * it.
   */
  protected LayoutStatusbarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutStatusbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the bar is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStatusbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (LayoutStatusbarBinding) DataBindingUtil.inflate(inflater, R.layout.layout_statusbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStatusbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStatusbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // No parent is given, so the root view has no layout params from a container until the caller
    // adds it somewhere.
    return (LayoutStatusbarBinding) DataBindingUtil.inflate(inflater, R.layout.layout_statusbar, null, false, component);
  }

  public static LayoutStatusbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutStatusbarBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when the view is the root of an inflated layout_statusbar.
    return (LayoutStatusbarBinding)bind(component, view, R.layout.layout_statusbar);
  }
}
