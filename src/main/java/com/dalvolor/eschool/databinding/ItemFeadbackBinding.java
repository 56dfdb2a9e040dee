/*
 * Abstract binding for the item_feadback layout that holds a FeadBackItemViewModel and exposes the
 * tvTime TextView. Its static factories inflate or bind that layout through DataBindingUtil and
 * cast the result, and setViewModel is left to the subclass.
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
import com.dalvolor.eschool.ui.mine.FeadBackItemViewModel;

public abstract class ItemFeadbackBinding extends ViewDataBinding {

  @Bindable
  protected FeadBackItemViewModel mViewModel;

  /**
   * Public and non-null so callers can reach the time view directly; the subclass passes it in
   * from the collected views.
   */
  @NonNull
  public final TextView tvTime;

  protected ItemFeadbackBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here and final afterwards.
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable FeadBackItemViewModel ViewModel);

  @Nullable
  public FeadBackItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFeadbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeadbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemFeadbackBinding)DataBindingUtil.inflate(inflater, R.layout.item_feadback, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeadbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and then inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeadbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and attachToRoot false, so the returned root is not added to any ViewGroup.
    return (ItemFeadbackBinding)DataBindingUtil.inflate(inflater, R.layout.item_feadback, null, false, component);
  }

  public static ItemFeadbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFeadbackBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an existing view as the item_feadback layout.
    return (ItemFeadbackBinding)bind(component, view, R.layout.item_feadback);
  }
}
