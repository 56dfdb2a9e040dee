/*
 * Gives typed access to the web view layout. It exposes the toolbar binding, the line view and the
 * ProgressWebView as final fields that the constructor fills once. Each inflate overload ends in
 * DataBindingUtil.inflate with R.layout.activity_x5_web_view, and each bind overload ends in
 * ViewDataBinding.bind; every one casts its result to this type. The view model is written only
 * through the abstract setViewModel.
 */
package com.dalvolor.eschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvolor.eschool.R;
import com.dalvolor.eschool.ui.common.ProgressWebView;
import com.dalvolor.eschool.ui.common.X5WebViewModel;

/**
 * Base binding for activity_x5_web_view: the toolbar include, the line under it and the web view,
 * plus the X5WebViewModel that feeds the toolbar.
 */
public abstract class ActivityX5WebViewBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final View viewLine;

  /**
   * Public and final, so a screen can reach the web view directly through this binding.
   */
  @NonNull
  public final ProgressWebView webView;

  @Bindable
  protected X5WebViewModel mViewModel;

  /**
   * The views arrive already found, so this class never looks them up itself.
   */
  protected ActivityX5WebViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, View viewLine, ProgressWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Links the toolbar binding to this one, so its pending bindings run when this binding
    // executes.
    setContainedBinding(this.include);
    this.viewLine = viewLine;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable X5WebViewModel viewModel);

  @Nullable
  public X5WebViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityX5WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the global default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityX5WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil builds the binding class generated for this layout.
    return (ActivityX5WebViewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_x5_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityX5WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityX5WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the root view
    // itself.
    return (ActivityX5WebViewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_x5_web_view, null, false, component);
  }

  public static ActivityX5WebViewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityX5WebViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an activity_x5_web_view layout for the cast to hold.
    return (ActivityX5WebViewBinding)bind(component, view, R.layout.activity_x5_web_view);
  }
}
