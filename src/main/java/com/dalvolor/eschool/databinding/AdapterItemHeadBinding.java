/*
 * Typed binding for the adapter_item_head layout. It holds the Banner view and the
 * ItemHeadViewModel variable, and its static helpers inflate or bind that layout through
 * DataBindingUtil. A concrete subclass supplies setViewModel and the rebind logic. The inflate and
 * bind overloads that take no component pass DataBindingUtil's default component.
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

import com.dalvolor.eschool.ui.home.ItemHeadViewModel;
import com.youth.banner.Banner;

public abstract class AdapterItemHeadBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    /**
     * Written by the subclass's setViewModel, which also marks it dirty; getViewModel returns it
     * as is, null included.
     */
    @Bindable
    protected ItemHeadViewModel mViewModel;

    protected AdapterItemHeadBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Banner banner
    ) {
        super( _bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }
    public abstract void setViewModel(@Nullable ItemHeadViewModel ViewModel);

    @Nullable
    public ItemHeadViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AdapterItemHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AdapterItemHeadBinding)DataBindingUtil.<AdapterItemHeadBinding>inflate(inflater, com.dalvolor.eschool.R.layout.adapter_item_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (AdapterItemHeadBinding)DataBindingUtil.<AdapterItemHeadBinding>inflate(inflater, com.dalvolor.eschool.R.layout.adapter_item_head, null, false, bindingComponent);
    }
    public static AdapterItemHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an adapter_item_head layout; the layout id lets the lookup
     * create the matching binding class.
     */
    public static AdapterItemHeadBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AdapterItemHeadBinding)bind(bindingComponent, view, com.dalvolor.eschool.R.layout.adapter_item_head);
    }
}
