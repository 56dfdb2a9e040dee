/*
 * Typed binding for the adapter_item_multiple layout, a list row with a title, a top marker, a
 * view count and three image icons. It holds those views plus an ItemMultiImgViewModel variable,
 * and its static helpers inflate or bind the layout through DataBindingUtil. The concrete subclass
 * supplies setViewModel and writes values into the views. The overloads that take no component use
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvolor.eschool.ui.home.ItemMultiImgViewModel;

public abstract class AdapterItemMultipleBinding extends ViewDataBinding {
    /**
     * The subclass fills these views from fixed binding slots: the three icons, the image
     * container with its image, and the title, top-marker and view-count text views.
     */
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final ImageView imgIcon1;
    @NonNull
    public final ImageView imgIcon2;
    @NonNull
    public final ImageView imgView;
    @NonNull
    public final LinearLayout lytImg;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTop;
    @NonNull
    public final TextView tvView;
    /**
     * Written by the subclass's setViewModel, which marks it dirty; getViewModel returns it as is,
     * null included.
     */
    @Bindable
    protected ItemMultiImgViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the binding can register;
     * AdapterItemMultipleBindingImpl passes 1, for the model's isTop.
     */
    protected AdapterItemMultipleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imgIcon, ImageView imgIcon1, ImageView imgIcon2, ImageView imgView, LinearLayout lytImg
        , TextView tvTitle, TextView tvTop, TextView tvView
    ) {
        super( _bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.imgIcon1 = imgIcon1;
        this.imgIcon2 = imgIcon2;
        this.imgView = imgView;
        this.lytImg = lytImg;
        this.tvTitle = tvTitle;
        this.tvTop = tvTop;
        this.tvView = tvView;
    }
    public abstract void setViewModel(@Nullable ItemMultiImgViewModel ViewModel);

    @Nullable
    public ItemMultiImgViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AdapterItemMultipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemMultipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AdapterItemMultipleBinding)DataBindingUtil.<AdapterItemMultipleBinding>inflate(inflater, com.dalvolor.eschool.R.layout.adapter_item_multiple, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemMultipleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemMultipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (AdapterItemMultipleBinding)DataBindingUtil.<AdapterItemMultipleBinding>inflate(inflater, com.dalvolor.eschool.R.layout.adapter_item_multiple, null, false, bindingComponent);
    }
    public static AdapterItemMultipleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an adapter_item_multiple layout; the layout id selects the
     * matching binding class.
     */
    public static AdapterItemMultipleBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AdapterItemMultipleBinding)bind(bindingComponent, view, com.dalvolor.eschool.R.layout.adapter_item_multiple);
    }
}
