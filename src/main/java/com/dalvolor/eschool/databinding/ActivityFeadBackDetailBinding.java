/*
 * Abstract binding for the single-question detail screen: the only view it exposes is the toolbar
 * include, which the constructor links as a contained binding. The view model is held in
 * mViewModel and is set through the subclass's setViewModel. Instances come from the inflate
 * overloads or from bind, all through DataBindingUtil.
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
import com.dalvolor.eschool.ui.mine.FeadBackDetailViewModel;

/**
 * Base binding for activity_fead_back_detail. It exposes the toolbar include and holds the
 * FeadBackDetailViewModel, whose time, question, answer and answered state the subclass binds.
 */
public abstract class ActivityFeadBackDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected FeadBackDetailViewModel mViewModel;

  protected ActivityFeadBackDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include) {
    // _localFieldCount is the number of observables the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Without this link, the include's rebind requests would not pass through this binding.
    setContainedBinding(this.include);
  }

  public abstract void setViewModel(@Nullable FeadBackDetailViewModel viewModel);

  @Nullable
  public FeadBackDetailViewModel getViewModel() {
    // Null until a view model is stored.
    return mViewModel;
  }

  @NonNull
  public static ActivityFeadBackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; every binding adapter here is static, so no instance component
    // is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeadBackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityFeadBackDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_fead_back_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeadBackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeadBackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // No parent root is given, so the view comes back detached.
    return (ActivityFeadBackDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_fead_back_detail, null, false, component);
  }

  public static ActivityFeadBackDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFeadBackDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects a view inflated from activity_fead_back_detail.
    return (ActivityFeadBackDetailBinding)bind(component, view, R.layout.activity_fead_back_detail);
  }
}
