/*
 * Abstract binding for the item_eyes_total_report layout that holds an
 * EyesTotalReportItemViewModel. Its static factories inflate or bind that layout through
 * DataBindingUtil and cast the result to this type, and setViewModel is left to the concrete
 * subclass.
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
import com.dalvolor.eschool.ui.eyehelp.EyesTotalReportItemViewModel;

public abstract class ItemEyesTotalReportBinding extends ViewDataBinding {

  /**
   * Kept here so getViewModel can return it; the subclass setter writes it and schedules the
   * rebind.
   */
  @Bindable
  protected EyesTotalReportItemViewModel mViewModel;

  protected ItemEyesTotalReportBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the model and trigger a rebind of the item views.
   */
  public abstract void setViewModel(@Nullable EyesTotalReportItemViewModel ViewModel);

  @Nullable
  public EyesTotalReportItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemEyesTotalReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEyesTotalReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemEyesTotalReportBinding)DataBindingUtil.inflate(inflater, R.layout.item_eyes_total_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEyesTotalReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEyesTotalReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (ItemEyesTotalReportBinding)DataBindingUtil.inflate(inflater, R.layout.item_eyes_total_report, null, false, component);
  }

  public static ItemEyesTotalReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEyesTotalReportBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an already inflated view, passing the item_eyes_total_report layout id so the view is
    // bound as that layout.
    return (ItemEyesTotalReportBinding)bind(component, view, R.layout.item_eyes_total_report);
  }
}
