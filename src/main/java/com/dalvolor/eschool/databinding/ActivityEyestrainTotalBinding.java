/*
 * Abstract binding for the eye-use survey layout: its subclass resolves the views and passes them
 * to the constructor, which stores each one in a public final field and links the toolbar include
 * as a contained binding. Callers get an instance through the inflate overloads, which inflate
 * activity_eyestrain_total, or through bind on a view already inflated from it. All of these go
 * through DataBindingUtil, with the default component unless one is given. The view model is held
 * in mViewModel and is set through the subclass's setViewModel.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalvolor.eschool.R;
import com.dalvolor.eschool.ui.eyehelp.EyestrainTotalViewModel;

/**
 * Base binding for activity_eyestrain_total, the eye-use survey. It exposes the toolbar include,
 * the 29 answer buttons rb0 to rb28 (three per question, two for question 9), the ten radio groups
 * rg1 to rg10, the date texts, the submit button and the titles of questions 3 and 6.
 */
public abstract class ActivityEyestrainTotalBinding extends ViewDataBinding {
  /**
   * A separate binding for the toolbar layout; the constructor makes this binding its container.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * The answer buttons are named and ordered as strings, so rb10 comes right after rb1 and rb2
   * after rb19; the constructor takes them in that same order.
   */
  @NonNull
  public final RadioButton rb0;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb10;

  @NonNull
  public final RadioButton rb11;

  @NonNull
  public final RadioButton rb12;

  @NonNull
  public final RadioButton rb13;

  @NonNull
  public final RadioButton rb14;

  @NonNull
  public final RadioButton rb15;

  @NonNull
  public final RadioButton rb16;

  @NonNull
  public final RadioButton rb17;

  @NonNull
  public final RadioButton rb18;

  @NonNull
  public final RadioButton rb19;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb20;

  @NonNull
  public final RadioButton rb21;

  @NonNull
  public final RadioButton rb22;

  @NonNull
  public final RadioButton rb23;

  @NonNull
  public final RadioButton rb24;

  @NonNull
  public final RadioButton rb25;

  @NonNull
  public final RadioButton rb26;

  @NonNull
  public final RadioButton rb27;

  @NonNull
  public final RadioButton rb28;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioButton rb6;

  @NonNull
  public final RadioButton rb7;

  @NonNull
  public final RadioButton rb8;

  @NonNull
  public final RadioButton rb9;

  /**
   * The radio groups follow the same string order, with rg10 between rg1 and rg2.
   */
  @NonNull
  public final RadioGroup rg1;

  @NonNull
  public final RadioGroup rg10;

  @NonNull
  public final RadioGroup rg2;

  @NonNull
  public final RadioGroup rg3;

  @NonNull
  public final RadioGroup rg4;

  @NonNull
  public final RadioGroup rg5;

  @NonNull
  public final RadioGroup rg6;

  @NonNull
  public final RadioGroup rg7;

  @NonNull
  public final RadioGroup rg8;

  @NonNull
  public final RadioGroup rg9;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSetdate;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle5;

  @Bindable
  protected EyestrainTotalViewModel mViewModel;

  /**
   * All 29 buttons share one type, so the compiler cannot catch a swap; callers must pass them in
   * the string order of their names.
   */
  protected ActivityEyestrainTotalBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, RadioButton rb0, RadioButton rb1, RadioButton rb10,
      RadioButton rb11, RadioButton rb12, RadioButton rb13, RadioButton rb14, RadioButton rb15,
      RadioButton rb16, RadioButton rb17, RadioButton rb18, RadioButton rb19, RadioButton rb2,
      RadioButton rb20, RadioButton rb21, RadioButton rb22, RadioButton rb23, RadioButton rb24,
      RadioButton rb25, RadioButton rb26, RadioButton rb27, RadioButton rb28, RadioButton rb3,
      RadioButton rb4, RadioButton rb5, RadioButton rb6, RadioButton rb7, RadioButton rb8,
      RadioButton rb9, RadioGroup rg1, RadioGroup rg10, RadioGroup rg2, RadioGroup rg3,
      RadioGroup rg4, RadioGroup rg5, RadioGroup rg6, RadioGroup rg7, RadioGroup rg8,
      RadioGroup rg9, TextView tvDate, TextView tvSetdate, TextView tvSubmit, TextView tvTitle3,
      TextView tvTitle5) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers this binding as the include's container, so rebinds that the include requests go
    // through this binding.
    setContainedBinding(this.include);
    this.rb0 = rb0;
    this.rb1 = rb1;
    this.rb10 = rb10;
    this.rb11 = rb11;
    this.rb12 = rb12;
    this.rb13 = rb13;
    this.rb14 = rb14;
    this.rb15 = rb15;
    this.rb16 = rb16;
    this.rb17 = rb17;
    this.rb18 = rb18;
    this.rb19 = rb19;
    this.rb2 = rb2;
    this.rb20 = rb20;
    this.rb21 = rb21;
    this.rb22 = rb22;
    this.rb23 = rb23;
    this.rb24 = rb24;
    this.rb25 = rb25;
    this.rb26 = rb26;
    this.rb27 = rb27;
    this.rb28 = rb28;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rb6 = rb6;
    this.rb7 = rb7;
    this.rb8 = rb8;
    this.rb9 = rb9;
    this.rg1 = rg1;
    this.rg10 = rg10;
    this.rg2 = rg2;
    this.rg3 = rg3;
    this.rg4 = rg4;
    this.rg5 = rg5;
    this.rg6 = rg6;
    this.rg7 = rg7;
    this.rg8 = rg8;
    this.rg9 = rg9;
    this.tvDate = tvDate;
    this.tvSetdate = tvSetdate;
    this.tvSubmit = tvSubmit;
    this.tvTitle3 = tvTitle3;
    this.tvTitle5 = tvTitle5;
  }

  /**
   * The subclass decides how a new view model reaches the views; for its own layout,
   * ActivityFeadBackBindingImpl stores it, sets a dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable EyestrainTotalViewModel viewModel);

  @Nullable
  public EyestrainTotalViewModel getViewModel() {
    // Returns whatever was last stored, which is null until a view model is set.
    return mViewModel;
  }

  @NonNull
  public static ActivityEyestrainTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; every binding adapter here is static, so no
    // instance component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEyestrainTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies the layout parameters; with attachToRoot true, the inflated view is also added
    // to root.
    return (ActivityEyestrainTotalBinding) DataBindingUtil.inflate(inflater, R.layout.activity_eyestrain_total, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEyestrainTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEyestrainTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // No parent is given, so the view comes back detached and without parent layout parameters.
    return (ActivityEyestrainTotalBinding) DataBindingUtil.inflate(inflater, R.layout.activity_eyestrain_total, null, false, component);
  }

  public static ActivityEyestrainTotalBinding bind(@NonNull View view) {
    // For a view already inflated from activity_eyestrain_total, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEyestrainTotalBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The base class's bind looks up the binding for this layout id through the app's mapper.
    return (ActivityEyestrainTotalBinding)bind(component, view, R.layout.activity_eyestrain_total);
  }
}
