/*
 * Abstract binding base for the change-password layout, exposing the included toolbar's binding
 * and a bindable MdiPwdViewModel. The inflate and bind factories all go through DataBindingUtil
 * with the activity_mdi_pwd layout. Overloads without a component pass the default component.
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
import com.dalvolor.eschool.ui.mine.MdiPwdViewModel;

public abstract class ActivityMdiPwdBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected MdiPwdViewModel mViewModel;

  /**
   * Registers the toolbar binding as contained, so it is rebound together with this binding.
   */
  protected ActivityMdiPwdBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    setContainedBinding(this.include);
  }

  @Nullable
  public MdiPwdViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Subclasses store the model and decide which views refresh.
   */
  public abstract void setViewModel(@Nullable MdiPwdViewModel viewModel);

  @NonNull
  public static ActivityMdiPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMdiPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityMdiPwdBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mdi_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMdiPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root to a
   * view hierarchy.
   */
  @NonNull
  public static ActivityMdiPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return (ActivityMdiPwdBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mdi_pwd, null, false, component);
  }

  public static ActivityMdiPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view by layout id and casts the result to this type.
   */
  public static ActivityMdiPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityMdiPwdBinding)bind(component, view, R.layout.activity_mdi_pwd);
  }
}
