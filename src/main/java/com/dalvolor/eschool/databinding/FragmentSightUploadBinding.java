/*
 * Binds the fragment_sight_upload layout to a SightUploadViewModel. Unlike the other binding
 * classes, it exposes no child views and holds only the bindable view-model field, so callers
 * reach views through the root. A concrete subclass supplies setViewModel. The inflate overloads
 * build the view tree from the layout, and the bind overloads wrap a tree that already exists.
 * Overloads that take no DataBindingComponent use the library's default one.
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
import com.dalvolor.eschool.ui.eyehelp.SightUploadViewModel;

public abstract class FragmentSightUploadBinding extends ViewDataBinding {
  @Bindable
  protected SightUploadViewModel mViewModel;

  /**
   * _localFieldCount is the number of listener slots for the observables the subclass tracks.
   */
  protected FragmentSightUploadBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the model and request a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable SightUploadViewModel viewModel);

  @Nullable
  public SightUploadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSightUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSightUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree is added to root.
    return (FragmentSightUploadBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_sight_upload, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSightUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSightUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return (FragmentSightUploadBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_sight_upload, null, false, bindingComponent);
  }

  public static FragmentSightUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSightUploadBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Reuses an already inflated fragment_sight_upload tree instead of inflating a new one.
    return (FragmentSightUploadBinding)bind(bindingComponent, view, R.layout.fragment_sight_upload);
  }
}
