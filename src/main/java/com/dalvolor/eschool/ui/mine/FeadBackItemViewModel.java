/*
 * Wraps one feedback question as a list row. The constructor formats its date and sets the
 * answered or unanswered badge, and a click opens the detail screen with the question id.
 */
package com.dalvolor.eschool.ui.mine;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.dalvolor.eschool.bean.QuestionBean;
import com.dalvolor.eschool.util.DateTimeUtil;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FeadBackItemViewModel extends ItemViewModel<FeadBackViewModel> {
    public ObservableField<QuestionBean> item =  new ObservableField<>();
    public ObservableInt isFeadBack = new ObservableInt(View.GONE);
    public ObservableInt isNotFeadBack = new ObservableInt(View.VISIBLE);

    public FeadBackItemViewModel(@NonNull FeadBackViewModel viewModel, QuestionBean bean) {
        super(viewModel);
        // Overwrites add_time on the bean itself, turning a numeric string into formatted date
        // text. The same bean must not be wrapped twice: the second Long.valueOf would get the
        // date text and throw.
        bean.setAdd_time(DateTimeUtil.formatData("yyyy年MM月dd日",
                Long.valueOf(bean.getAdd_time())));
        // Same rule as the detail screen: only is_answer equal to 1 shows the answered badge.
        if (bean.getIs_answer() == 1) {
            isFeadBack.set(View.VISIBLE);
            isNotFeadBack.set(View.GONE);
        } else {
            isFeadBack.set(View.GONE);
            isNotFeadBack.set(View.VISIBLE);
        }
        item.set(bean);
    }

    //点击条目打开问题详情
    public BindingCommand itemClick = new BindingCommand<>(new BindingAction() {

        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("id", item.get().getId());
            viewModel.startActivity(FeadBackDetailActivity.class,bundle);
        }
    });
}
