/*
 * Abstract binding for the paged question list: the constructor stores the toolbar include, the
 * RecyclerView and the refresh layout, and links the include as a contained binding.
 * ActivityFeadBackBindingImpl implements setAdapter and setViewModel by setting dirty bits, so its
 * executeBindings passes the adapter, the view model's items and its commands to these views.
 * Instances come from the inflate overloads or from bind.
 */
package com.dalvolor.eschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvolor.eschool.R;
import com.dalvolor.eschool.ui.mine.FeadBackViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Base binding for activity_fead_back, the paged list of the user's questions. It exposes the
 * toolbar include, the list and its refresh layout, and has two variables, the adapter and the
 * view model.
 */
public abstract class ActivityFeadBackBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * Variable id 2 (BR.adapter); the subclass passes it to BindingRecyclerViewAdapters.setAdapter
   * together with the view model's item binding and list.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * Variable id 3 (BR.viewModel); its commands feed the refresh layout, and its toolbarViewModel
   * feeds the include.
   */
  @Bindable
  protected FeadBackViewModel mViewModel;

  protected ActivityFeadBackBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, RecyclerView rcView, TwinklingRefreshLayout twinklingRefreshLayout) {
    // The subclass passes 2 here: local field 0 is the view model's observable list and local
    // field 1 is the include.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Makes this binding the include's container, so the include's rebind requests come through
    // here.
    setContainedBinding(this.include);
    this.rcView = rcView;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  /**
   * In the subclass, setting the adapter marks dirty bit 0x4, which makes the next pass call
   * setAdapter on the list again.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    // Null until setAdapter or setVariable(2, ...) stores one.
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable FeadBackViewModel viewModel);

  @Nullable
  public FeadBackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFeadBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeadBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityFeadBackBinding) DataBindingUtil.inflate(inflater, R.layout.activity_fead_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeadBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeadBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the root view comes back detached.
    return (ActivityFeadBackBinding) DataBindingUtil.inflate(inflater, R.layout.activity_fead_back, null, false, component);
  }

  public static ActivityFeadBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFeadBackBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityFeadBackBinding)bind(component, view, R.layout.activity_fead_back);
  }
}
