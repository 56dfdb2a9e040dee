/*
 * Declares the typed holder for the activity_eyes_total_report layout. Public final fields hold
 * the views that carry ids, and two bindable fields hold the list adapter and the report view
 * model. Instances come only from the static inflate and bind factories, which pass the layout
 * resource to DataBindingUtil and cast what it builds to this type. The adapter and view model are
 * set through abstract setters, so the concrete subclass decides how those values reach the views.
 * The getters just return whatever was last stored.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvolor.eschool.R;
import com.dalvolor.eschool.ui.eyehelp.EyesTotalReportViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityEyesTotalReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final FrameLayout lyt1;

  @NonNull
  public final FrameLayout lyt2;

  @NonNull
  public final RelativeLayout lyt3;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final TextView tvBtm1;

  @NonNull
  public final TextView tvBtm11;

  @NonNull
  public final TextView tvBtm2;

  @NonNull
  public final TextView tvBtm21;

  @NonNull
  public final TextView tvBtm3;

  @NonNull
  public final TextView tvBtm31;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected EyesTotalReportViewModel mViewModel;

  /**
   * Receives views already located by the subclass and only stores them. _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observable listeners from it.
   */
  protected ActivityEyesTotalReportBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, ImageView imgTop, FrameLayout lyt1, FrameLayout lyt2, RelativeLayout lyt3,
      RecyclerView rcView, TextView tvBtm1, TextView tvBtm11, TextView tvBtm2, TextView tvBtm21,
      TextView tvBtm3, TextView tvBtm31) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.imgTop = imgTop;
    this.lyt1 = lyt1;
    this.lyt2 = lyt2;
    this.lyt3 = lyt3;
    this.rcView = rcView;
    this.tvBtm1 = tvBtm1;
    this.tvBtm11 = tvBtm11;
    this.tvBtm2 = tvBtm2;
    this.tvBtm21 = tvBtm21;
    this.tvBtm3 = tvBtm3;
    this.tvBtm31 = tvBtm31;
  }

  /**
   * Accepts null; getAdapter then returns null until another adapter is set.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable EyesTotalReportViewModel viewModel);

  @Nullable
  public EyesTotalReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEyesTotalReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless the app
    // has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEyesTotalReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // As with LayoutInflater, root may be passed with attachToRoot false just to supply layout
    // params; with true, the inflated tree is added to root.
    return DataBindingUtil.<ActivityEyesTotalReportBinding>inflate(inflater, R.layout.activity_eyes_total_report, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEyesTotalReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEyesTotalReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root view gets no layout params from a container and is
    // attached nowhere.
    return DataBindingUtil.<ActivityEyesTotalReportBinding>inflate(inflater, R.layout.activity_eyes_total_report, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityEyesTotalReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEyesTotalReportBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_eyes_total_report layout; the cast relies on that
    // layout mapping to this binding type.
    return (ActivityEyesTotalReportBinding)bind(bindingComponent, view, R.layout.activity_eyes_total_report);
  }
}
