/*
 * Item view model for an article row with one image or none, created by HomeContentViewModel when
 * attach_count is at most 1. It holds the article, shows a pinned marker for stuck articles, and
 * on click opens the article in X5WebViewActivity through the parent view model.
 */
package com.dalvolor.eschool.ui.home;

import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.dalvolor.eschool.bean.InfoBean;
import com.dalvolor.eschool.ui.common.X5WebViewActivity;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemSingleImgViewModel extends MultiItemViewModel<HomeContentViewModel> {
    public InfoBean info;
    /**
     * Defaults to GONE, so unpinned rows hide the marker without further work.
     */
    public ObservableInt isTop = new ObservableInt(View.GONE);
    //封装一个ItemClick的观察者
    public  BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Reads info when the click happens, so the constructor must have set it first. The
            // same four keys are sent as in the multi-image item.
            Bundle bundle = new Bundle();
            bundle.putString("id", info.getId());
            bundle.putString("title", info.getInfo_title());
            bundle.putString("url", info.getUrl());
            bundle.putInt("title_type", 1);
            viewModel.startActivity(X5WebViewActivity.class, bundle);
        }
    });

    public ItemSingleImgViewModel(@NonNull HomeContentViewModel viewModel, InfoBean info) {
        super(viewModel);
        this.info = info;
        // Only an is_stick value of 1 makes the marker visible.
        if (this.info.getIs_stick() == 1) {
            isTop.set(View.VISIBLE);
        }
    }
}
