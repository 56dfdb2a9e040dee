/*
 * Ties the fragment_mine_index layout to a MineIndexViewModel through Android data binding. The
 * abstract class holds the five named child views and the bindable view-model field, and leaves
 * setViewModel and all view updates to a concrete subclass. The static inflate overloads build a
 * new view tree from the layout and return it typed as this class. The bind overloads wrap a tree
 * that is already inflated. Overloads that take no DataBindingComponent pass the library's default
 * component.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvolor.eschool.R;
import com.dalvolor.eschool.ui.mine.MineIndexViewModel;

public abstract class FragmentMineIndexBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final ImageView mIv;

  @NonNull
  public final TextView tvScoreTitle;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected MineIndexViewModel mViewModel;

  /**
   * The views arrive already looked up and cast by the subclass, so the constructor only stores
   * them. _localFieldCount is the number of observable listener slots the subclass needs.
   */
  protected FragmentMineIndexBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgIcon, ImageView imgSign, ImageView mIv,
      TextView tvScoreTitle, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.imgSign = imgSign;
    this.mIv = mIv;
    this.tvScoreTitle = tvScoreTitle;
    this.tvUserName = tvUserName;
  }

  /**
   * Implementations must store the model and request a rebind. Null is allowed and leaves the
   * bound views with null text and default values.
   */
  public abstract void setViewModel(@Nullable MineIndexViewModel viewModel);

  @Nullable
  public MineIndexViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, so binding adapters registered as the default apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree is added to root. Otherwise root only supplies
    // layout parameters.
    return (FragmentMineIndexBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_mine_index, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMineIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (FragmentMineIndexBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_mine_index, null, false, bindingComponent);
  }

  public static FragmentMineIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineIndexBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Reuses an already inflated fragment_mine_index tree instead of creating a new one.
    return (FragmentMineIndexBinding)bind(bindingComponent, view, R.layout.fragment_mine_index);
  }
}
