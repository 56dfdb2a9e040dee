/*
 * Defines what every toolbar binding carries. The subclass constructor supplies public final
 * references to the Toolbar and the title view from its mapped views. It also holds a bindable
 * view model that subclasses set through setToolbarViewModel. The static inflate and bind
 * overloads go through DataBindingUtil for R.layout.layout_toolbar and cast to this type, using
 * the default component when none is passed.
 */
package com.dalvolor.eschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvolor.eschool.R;
import com.dalvolor.eschool.vm.ToolbarViewModel;

/**
 * Base binding for layout_toolbar, the title bar included by most screens. It exposes the Toolbar
 * (used as the support action bar) and the title TextView, and holds the ToolbarViewModel.
 */
public abstract class LayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until a model is set; the getter returns it unchanged, and the subclass announces
   * changes to it with notifyPropertyChanged(1).
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * _localFieldCount is the number of observables the subclass can watch; toolbar and tvTitle must
   * be the views mapped from the same inflated tree.
   */
  protected LayoutToolbarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the model, flags it dirty and requests a rebind. Null is accepted,
   * and the next pass then shows null texts and visibility 0.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root still lends its layout params to the inflated toolbar.
    return (LayoutToolbarBinding) DataBindingUtil.inflate(inflater, R.layout.layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // No parent is passed, so the toolbar's XML layout params are not applied until it is added to
    // a container.
    return (LayoutToolbarBinding) DataBindingUtil.inflate(inflater, R.layout.layout_toolbar, null, false, component);
  }

  public static LayoutToolbarBinding bind(@NonNull View view) {
    // The default component is the one set through DataBindingUtil.setDefaultComponent, if any.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of a layout_toolbar for the cast to hold.
    return (LayoutToolbarBinding)bind(component, view, R.layout.layout_toolbar);
  }
}
