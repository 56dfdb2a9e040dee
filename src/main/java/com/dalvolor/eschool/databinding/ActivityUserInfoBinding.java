/*
 * Gives typed access to the user-info layout. Each inflate overload ends in
 * DataBindingUtil.inflate with R.layout.activity_user_info, and each bind overload ends in
 * ViewDataBinding.bind; every one casts its result to this type. The constructor takes the already
 * mapped toolbar binding from the subclass and registers it as a contained binding of this one.
 * The view model is written only through the abstract setViewModel.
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
import com.dalvolor.eschool.ui.mine.UserInfoViewModel;

/**
 * Base binding for activity_user_info. It exposes the toolbar include and holds the
 * UserInfoViewModel, whose class details and logout command the subclass binds.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  /**
   * The toolbar's own binding; the subclass gives it a ToolbarViewModel and runs its bindings
   * after its own.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * Read through getViewModel; the subclass's setViewModel writes it and also schedules a rebind.
   */
  @Bindable
  protected UserInfoViewModel mViewModel;

  /**
   * include is the toolbar binding that the subclass takes from its mapped views.
   */
  protected ActivityUserInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Makes this binding the container of the toolbar binding.
    setContainedBinding(this.include);
  }

  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

  @Nullable
  public UserInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the global default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityUserInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return (ActivityUserInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an activity_user_info layout for the cast to hold.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
