/*
 * Typed binding for the adapter_item_single layout, a list row with one icon, an image, and title,
 * top-marker and view-count texts. It holds those views and an ItemSingleImgViewModel variable,
 * and its static helpers inflate or bind the layout through DataBindingUtil. A concrete subclass
 * supplies setViewModel and the rebind logic. The overloads that take no component use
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
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvolor.eschool.ui.home.ItemSingleImgViewModel;

public abstract class AdapterItemSingleBinding extends ViewDataBinding {
    /**
     * A subclass constructor fills these from the inflated layout, and they never change
     * afterwards.
     */
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final ImageView imgView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTop;
    @NonNull
    public final TextView tvView;
    /**
     * Written by the subclass's setViewModel; getViewModel returns it as is, null included.
     */
    @Bindable
    protected ItemSingleImgViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass may register for change
     * tracking.
     */
    protected AdapterItemSingleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imgIcon, ImageView imgView, TextView tvTitle, TextView tvTop, TextView tvView
    ) {
        super( _bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.imgView = imgView;
        this.tvTitle = tvTitle;
        this.tvTop = tvTop;
        this.tvView = tvView;
    }
    public abstract void setViewModel(@Nullable ItemSingleImgViewModel ViewModel);

    @Nullable
    public ItemSingleImgViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AdapterItemSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AdapterItemSingleBinding)DataBindingUtil.<AdapterItemSingleBinding>inflate(inflater, com.dalvolor.eschool.R.layout.adapter_item_single, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (AdapterItemSingleBinding)DataBindingUtil.<AdapterItemSingleBinding>inflate(inflater, com.dalvolor.eschool.R.layout.adapter_item_single, null, false, bindingComponent);
    }
    public static AdapterItemSingleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an adapter_item_single layout; the layout id selects the
     * matching binding class.
     */
    public static AdapterItemSingleBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AdapterItemSingleBinding)bind(bindingComponent, view, com.dalvolor.eschool.R.layout.adapter_item_single);
    }
}
