/*
 * Declares the view fields and view-model slot for the activity_fill_record layout, plus static
 * factories that inflate or bind that layout and return it as this type. A subclass supplies
 * setViewModel and the binding logic; the constructor only stores the views it is handed.
 */
package com.dalvolor.eschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvolor.eschool.ui.eyehelp.FillRecordViewModel;

public abstract class ActivityFillRecordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageDate;
    @NonNull
    public final android.widget.LinearLayout lytFeadback;
    @NonNull
    public final android.widget.LinearLayout toolbar;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvRecord;
    @NonNull
    public final android.widget.TextView tvSuggest;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel; stays null until a
     * view model is set.
     */
    @Bindable
    protected FillRecordViewModel mViewModel;

    /**
     * The subclass passes its count of observable slots and the views already found in the
     * inflated layout, in the order of the parameters.
     */
    protected ActivityFillRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageDate
        , android.widget.LinearLayout lytFeadback
        , android.widget.LinearLayout toolbar
        , android.widget.TextView tvDate
        , android.widget.TextView tvRecord
        , android.widget.TextView tvSuggest
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageDate = imageDate;
        this.lytFeadback = lytFeadback;
        this.toolbar = toolbar;
        this.tvDate = tvDate;
        this.tvRecord = tvRecord;
        this.tvSuggest = tvSuggest;
        this.tvTitle = tvTitle;
    }
    /**
     * Setting the view model is left to the subclass, which also decides how the change reaches
     * the views.
     */
    public abstract void setViewModel(@Nullable FillRecordViewModel viewModel);
    @Nullable
    public FillRecordViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Each factory without a DataBindingComponent uses DataBindingUtil's default one; all of them
     * go through DataBindingUtil with R.layout.activity_fill_record, so the returned object
     * matches this layout.
     */
    @NonNull
    public static ActivityFillRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFillRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFillRecordBinding)DataBindingUtil.<ActivityFillRecordBinding>inflate(inflater, com.dalvolor.eschool.R.layout.activity_fill_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFillRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and does not attach, so the caller must add the root view itself.
     */
    @NonNull
    public static ActivityFillRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFillRecordBinding)DataBindingUtil.<ActivityFillRecordBinding>inflate(inflater, com.dalvolor.eschool.R.layout.activity_fill_record, null, false, bindingComponent);
    }
    public static ActivityFillRecordBinding bind (@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view; the cast assumes the view came from activity_fill_record.
     */
    public static ActivityFillRecordBinding bind (@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFillRecordBinding)bind(bindingComponent, view, com.dalvolor.eschool.R.layout.activity_fill_record);
    }

}
