/*
 * Backs the user-info screen: when built, it copies the stored user's class data into an
 * observable field, sets up the toolbar with a title and a back icon, and handles logout.
 */
package com.dalvolor.eschool.ui.mine;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.view.View;

import com.dalvolor.eschool.bean.UserClass;
import com.dalvolor.eschool.event.LogoutRxEvent;
import com.dalvolor.eschool.model.DataSourceRepository;
import com.dalvolor.eschool.vm.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

public class UserInfoViewModel extends ToolbarViewModel<DataSourceRepository> {

    public ObservableField<UserClass> userClass = new ObservableField<>();

    public UserInfoViewModel(@NonNull Application application) {
        super(application);
        // Both constructors fill userClass from the repository's stored user, so a view bound to
        // it has the class data from the start.
        userClass.set(model.getUser().getClass_list());
    }

    public UserInfoViewModel(@NonNull Application application, DataSourceRepository repository) {
        super(application, repository);
        userClass.set(model.getUser().getClass_list());
    }

    public void initToolbar(String title){
        setRightTextVisible(View.GONE);
        setLeftIconVisibleObservable(View.VISIBLE);
        setTitleText(title);
    }

    //退出登录点击
    public BindingCommand logoutOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //退出登陆
            RxBus.getDefault().post(new LogoutRxEvent());
            // Saving null clears the stored user after the logout event has gone out; finish then
            // closes this screen.
            model.saveUserInfo(null);
            finish();
        }
    });
}
