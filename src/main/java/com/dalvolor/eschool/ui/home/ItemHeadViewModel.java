/*
 * Item view model for a header row that holds a list of ads. Tapping it only shows a toast.
 */
package com.dalvolor.eschool.ui.home;

import android.support.annotation.NonNull;

import com.dalvolor.eschool.bean.AdBean;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ItemHeadViewModel extends MultiItemViewModel {
    /**
     * Kept as given, with no copy or null check.
     */
    public List<AdBean> ad;
    //封装一个ItemClick的观察者
    public  BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Click feedback only; the ads are not used here.
            ToastUtils.showShort("我是头布局");
        }
    });

    public ItemHeadViewModel(@NonNull BaseViewModel viewModel,  List<AdBean> ad) {
        super(viewModel);
        this.ad = ad;
    }
}
