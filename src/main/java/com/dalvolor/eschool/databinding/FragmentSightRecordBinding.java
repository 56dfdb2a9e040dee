/*
 * Binds the fragment_sight_record layout, a refreshable RecyclerView, to a SightRecordViewModel
 * and an optional BindingRecyclerViewAdapter. The abstract class exposes the two views that have
 * ids and holds both bindable variables. The setters are left to a concrete subclass so that each
 * assignment can mark state dirty and schedule a rebind. The static inflate overloads build the
 * view tree from the layout, the bind overloads wrap an existing tree, and the shorter forms
 * supply the default DataBindingComponent.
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
import com.dalvolor.eschool.ui.eyehelp.SightRecordViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentSightRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * Returned as is by getViewModel and null until a model is set.
   */
  @Bindable
  protected SightRecordViewModel mViewModel;

  /**
   * The views arrive already cast by the subclass. _localFieldCount is the number of observables
   * the subclass listens to.
   */
  protected FragmentSightRecordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcView, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcView = rcView;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  /**
   * Implementations must store the adapter and request a rebind so that the RecyclerView picks up
   * the new adapter.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Implementations must store the model and request a rebind. Null leaves the list and both
   * commands null.
   */
  public abstract void setViewModel(@Nullable SightRecordViewModel viewModel);

  @Nullable
  public SightRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSightRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSightRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the inflated tree is added to root.
    return (FragmentSightRecordBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_sight_record, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSightRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSightRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching.
    return (FragmentSightRecordBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_sight_record, null, false, bindingComponent);
  }

  public static FragmentSightRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSightRecordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an already inflated fragment_sight_record tree.
    return (FragmentSightRecordBinding)bind(bindingComponent, view, R.layout.fragment_sight_record);
  }
}
