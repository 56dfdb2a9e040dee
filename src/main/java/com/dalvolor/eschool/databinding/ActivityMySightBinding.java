/*
 * Base type for the my-sight screen binding. It exposes the included toolbar binding, a
 * SlidingTabLayout and a ViewPager, and holds the MySightViewModel. The static inflate and bind
 * helpers build it from R.layout.activity_my_sight; the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.dalvolor.eschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvolor.eschool.R;
import com.dalvolor.eschool.ui.eyehelp.MySightViewModel;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivityMySightBinding extends ViewDataBinding {

    @NonNull
    public final LayoutToolbarBinding include;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected MySightViewModel mViewModel;

    protected ActivityMySightBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LayoutToolbarBinding include, SlidingTabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Registers the toolbar binding as contained, so it is treated as part of this binding.
        setContainedBinding(this.include);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * The subclass stores the model and marks the binding dirty so the next pass rebinds it.
     */
    public abstract void setViewModel(@Nullable MySightViewModel viewModel);

    @Nullable
    public MySightViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMySightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMySightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityMySightBinding>inflate(inflater, R.layout.activity_my_sight, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMySightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMySightBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container.
        return DataBindingUtil.<ActivityMySightBinding>inflate(inflater, R.layout.activity_my_sight, null, false, component);
    }

    public static ActivityMySightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMySightBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an activity_my_sight layout, because the binding is looked
        // up for that layout id.
        return (ActivityMySightBinding)bind(component, view, R.layout.activity_my_sight);
    }
}
