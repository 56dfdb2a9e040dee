/*
 * Declares the typed binding for the fragment_tab_home_recommend layout. It exposes three views,
 * banner, rcView and twinklingRefreshLayout, and keeps a BindingRecyclerViewAdapter and a
 * HomeContentViewModel as bindable fields behind abstract setters. Its static inflate and bind
 * factories all resolve through DataBindingUtil against R.layout.fragment_tab_home_recommend,
 * using the default component when none is given.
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

public abstract class FragmentTabHomeRecommendBinding extends ViewDataBinding {
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.support.v7.widget.RecyclerView rcView;
    @NonNull
    public final TwinklingRefreshLayout twinklingRefreshLayout;
    /**
     * The three views arrive already resolved and are kept as public final fields, so code holding
     * the binding can reach them directly.
     */
    protected FragmentTabHomeRecommendBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.youth.banner.Banner banner
        , android.support.v7.widget.RecyclerView rcView
        , TwinklingRefreshLayout twinklingRefreshLayout) {
        super( bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.rcView = rcView;
        this.twinklingRefreshLayout = twinklingRefreshLayout;
    }
    /**
     * The setter is abstract so the implementing class can record the change and rebind; the
     * getter returns the stored field as is.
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

    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;
    @Bindable
    protected HomeContentViewModel mViewModel;

    @NonNull
    public static FragmentTabHomeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTabHomeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing root with attachToRoot false lets the inflater take layout parameters from the
        // parent without adding the view to it.
        return DataBindingUtil.<FragmentTabHomeRecommendBinding>inflate(inflater, R.layout.fragment_tab_home_recommend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTabHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTabHomeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the root view is neither attached nor given parent layout parameters.
        return DataBindingUtil.<FragmentTabHomeRecommendBinding>inflate(inflater, R.layout.fragment_tab_home_recommend, null, false, bindingComponent);
    }
    public static FragmentTabHomeRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from fragment_tab_home_recommend.
     */
    public static FragmentTabHomeRecommendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTabHomeRecommendBinding)bind(bindingComponent, view, R.layout.fragment_tab_home_recommend);
    }
}
