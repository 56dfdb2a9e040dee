/*
 * Declares typed references to the views of the fragment_eyehelp_index layout, the included
 * toolbar binding and an EyehelpIndexViewModel slot. It also provides static factories that
 * inflate or bind that layout through DataBindingUtil. A subclass supplies setViewModel and the
 * work of applying values to the views. The factories that take no component fall back to
 * DataBindingUtil's default component.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalvolor.eschool.R;
import com.dalvolor.eschool.ui.eyehelp.EyehelpIndexViewModel;

public abstract class FragmentEyehelpIndexBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fyt;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView imgRecord;

  /**
   * A binding object for the included toolbar layout, not a View.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LinearLayout lytStu;

  @NonNull
  public final LinearLayout lytTeacher;

  @Bindable
  protected EyehelpIndexViewModel mViewModel;

  protected FragmentEyehelpIndexBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fyt, ImageView imgPhoto, ImageView imgRecord, LayoutToolbarBinding include,
      LinearLayout lytStu, LinearLayout lytTeacher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fyt = fyt;
    this.imgPhoto = imgPhoto;
    this.imgRecord = imgRecord;
    this.include = include;
    // Links the included binding to this one as its container.
    setContainedBinding(this.include);
    this.lytStu = lytStu;
    this.lytTeacher = lytTeacher;
  }

  public abstract void setViewModel(@Nullable EyehelpIndexViewModel viewModel);

  @Nullable
  public EyehelpIndexViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEyehelpIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEyehelpIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view is added to root; root may be null.
    return DataBindingUtil.<FragmentEyehelpIndexBinding>inflate(inflater, R.layout.fragment_eyehelp_index, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentEyehelpIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEyehelpIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the layout's root element is not attached anywhere and gets no
    // parent layout params.
    return DataBindingUtil.<FragmentEyehelpIndexBinding>inflate(inflater, R.layout.fragment_eyehelp_index, null, false, bindingComponent);
  }

  public static FragmentEyehelpIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEyehelpIndexBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Works on a view already inflated from fragment_eyehelp_index; the cast assumes the view came
    // from that layout.
    return (FragmentEyehelpIndexBinding)bind(bindingComponent, view, R.layout.fragment_eyehelp_index);
  }
}
