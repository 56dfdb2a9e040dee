/*
 * Abstract binding for the item_sight_record layout that holds a SightRecordItemViewModel and
 * exposes three TextViews: tvLeft, tvRight and tvTime. The static factories inflate or bind that
 * layout through DataBindingUtil and cast the result, and setViewModel is left to a subclass.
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
import android.widget.TextView;

import com.dalvolor.eschool.R;
import com.dalvolor.eschool.ui.eyehelp.SightRecordItemViewModel;

public abstract class ItemSightRecordBinding extends ViewDataBinding {

  /**
   * Read through getViewModel; only the subclass setter writes it.
   */
  @Bindable
  protected SightRecordItemViewModel mViewModel;

  /**
   * Public final fields let callers reach the views without looking them up again.
   */
  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTime;

  /**
   * The three views must be passed in the order left, right, time to match the field assignments
   * below.
   */
  protected ItemSightRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvLeft, TextView tvRight, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTime = tvTime;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable SightRecordItemViewModel ViewModel);

  @Nullable
  public SightRecordItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSightRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component installed on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSightRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemSightRecordBinding)DataBindingUtil.inflate(inflater, R.layout.item_sight_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSightRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSightRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root.
    return (ItemSightRecordBinding)DataBindingUtil.inflate(inflater, R.layout.item_sight_record, null, false, component);
  }

  public static ItemSightRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSightRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an already inflated view as the item_sight_record layout.
    return (ItemSightRecordBinding)bind(component, view, R.layout.item_sight_record);
  }
}
