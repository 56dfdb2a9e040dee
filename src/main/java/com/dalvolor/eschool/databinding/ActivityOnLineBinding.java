/*
 * Base type for the online screen binding. It holds only the included toolbar binding and an
 * OnLineViewModel. The static inflate and bind helpers create it from R.layout.activity_on_line,
 * using DataBindingUtil's default component when none is passed.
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
import com.dalvolor.eschool.ui.eyehelp.OnLineViewModel;

public abstract class ActivityOnLineBinding extends ViewDataBinding {

    @NonNull
    public final LayoutToolbarBinding include;

    @Bindable
    protected OnLineViewModel mViewModel;

    protected ActivityOnLineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LayoutToolbarBinding include) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Registers the toolbar binding as contained, so it is treated as part of this binding.
        setContainedBinding(this.include);
    }

    /**
     * Implementations store the model and request a rebind.
     */
    public abstract void setViewModel(@Nullable OnLineViewModel viewModel);

    @Nullable
    public OnLineViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityOnLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOnLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityOnLineBinding>inflate(inflater, R.layout.activity_on_line, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOnLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOnLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is used, so the returned root is unattached and the caller must place it.
        return DataBindingUtil.<ActivityOnLineBinding>inflate(inflater, R.layout.activity_on_line, null, false, component);
    }

    public static ActivityOnLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOnLineBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an activity_on_line layout for the cast to hold.
        return (ActivityOnLineBinding)bind(component, view, R.layout.activity_on_line);
    }
}
