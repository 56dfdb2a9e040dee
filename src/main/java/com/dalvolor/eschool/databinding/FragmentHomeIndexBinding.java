/*
 * Declares typed references for the fragment_home_index layout and a HomeIndexViewModel slot. The
 * references are an included toolbar binding, a SlidingTabLayout, a divider view and a ViewPager.
 * Static factories inflate or bind that layout through DataBindingUtil, and the overloads without
 * a component use DataBindingUtil's default component. A subclass supplies setViewModel and
 * applies the values.
 */
package com.dalvolor.eschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvolor.eschool.R;
import com.dalvolor.eschool.ui.home.HomeIndexViewModel;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class FragmentHomeIndexBinding extends ViewDataBinding {
  /**
   * A binding object for the included toolbar layout, not a View.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected HomeIndexViewModel mViewModel;

  protected FragmentHomeIndexBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, SlidingTabLayout tabLayout, View viewLine,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Links the included binding to this one as its container.
    setContainedBinding(this.include);
    this.tabLayout = tabLayout;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable HomeIndexViewModel viewModel);

  @Nullable
  public HomeIndexViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view is added to root; root may be null.
    return DataBindingUtil.<FragmentHomeIndexBinding>inflate(inflater, R.layout.fragment_home_index, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentHomeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the result is detached and gets no parent layout params.
    return DataBindingUtil.<FragmentHomeIndexBinding>inflate(inflater, R.layout.fragment_home_index, null, false, bindingComponent);
  }

  public static FragmentHomeIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeIndexBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects a view inflated from fragment_home_index; the cast assumes it.
    return (FragmentHomeIndexBinding)bind(bindingComponent, view, R.layout.fragment_home_index);
  }
}
