/*
 * Wraps one sight record for a list row and formats its add time for display.
 */
package com.dalvolor.eschool.ui.eyehelp;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.dalvolor.eschool.bean.SightRecordBean;
import com.dalvolor.eschool.util.DateTimeUtil;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * description:条目ViewModel
 */
public class SightRecordItemViewModel extends ItemViewModel<SightRecordViewModel> {
    public ObservableField<SightRecordBean> item = new ObservableField<>();

    public SightRecordItemViewModel(@NonNull SightRecordViewModel viewModel, SightRecordBean data) {
        super(viewModel);
        // Overwrites add_time on the bean itself: Long.valueOf parses the stored number string,
        // which is then replaced with yyyy年MM月dd日 text. Wrapping the same bean twice would
        // therefore throw NumberFormatException.
        data.setAdd_time(DateTimeUtil.formatData("yyyy年MM月dd日", Long.valueOf(data.getAdd_time())));
        item.set(data);
    }

}
