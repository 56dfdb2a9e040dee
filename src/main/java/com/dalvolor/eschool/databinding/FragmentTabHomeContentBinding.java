/*
 * Declares the typed binding for the fragment_tab_home_content layout. It exposes the
 * twinklingRefreshLayout view and keeps the adapter and HomeContentViewModel as bindable fields
 * whose setters a subclass must supply. Static inflate and bind factories are offered too. Every
 * factory without a component argument passes DataBindingUtil.getDefaultComponent(), and all of
 * them end in DataBindingUtil with R.layout.fragment_tab_home_content.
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
import com.dalvolor.eschool.ui.home.HomeContentViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentTabHomeContentBinding extends ViewDataBinding {
    @NonNull
    public final TwinklingRefreshLayout twinklingRefreshLayout;
    /**
     * localFieldCount is handed to ViewDataBinding unchanged, and the refresh layout arrives
     * already resolved, so this class does no view lookup itself.
     */
    protected FragmentTabHomeContentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TwinklingRefreshLayout twinklingRefreshLayout) {
        super( bindingComponent, root, localFieldCount);
        this.twinklingRefreshLayout = twinklingRefreshLayout;
    }
    /**
     * Left abstract so the implementing class can mark the adapter dirty and request a rebind;
     * getAdapter just returns the stored field.
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setViewModel(@Nullable HomeContentViewModel viewModel);

    @Nullable
    public HomeContentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Written by the subclass setters and read back by the getters and the subclass's
     * executeBindings; either may be null.
     */
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;
    @Bindable
    protected HomeContentViewModel mViewModel;

    @NonNull
    public static FragmentTabHomeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTabHomeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentTabHomeContentBinding>inflate(inflater, R.layout.fragment_tab_home_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTabHomeContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static FragmentTabHomeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentTabHomeContentBinding>inflate(inflater, R.layout.fragment_tab_home_content, null, false, bindingComponent);
    }
    public static FragmentTabHomeContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view; the cast assumes that view was inflated from
     * fragment_tab_home_content.
     */
    public static FragmentTabHomeContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTabHomeContentBinding)bind(bindingComponent, view, R.layout.fragment_tab_home_content);
    }
}
