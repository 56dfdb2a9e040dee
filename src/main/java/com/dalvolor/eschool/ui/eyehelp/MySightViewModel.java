/*
 * Sets up the toolbar for the sight screen: initToolbar hides both right-hand controls, sets the
 * given title, and shows the left icon and the line under the toolbar.
 */
package com.dalvolor.eschool.ui.eyehelp;

import android.app.Application;
import android.support.annotation.NonNull;
import android.view.View;

import com.dalvolor.eschool.bean.InfoTypeBean;
import com.dalvolor.eschool.model.DataSourceRepository;
import com.dalvolor.eschool.vm.ToolbarViewModel;

import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class MySightViewModel extends ToolbarViewModel<DataSourceRepository> {
    public SingleLiveEvent<List<InfoTypeBean>> infoTypes = new SingleLiveEvent<>();

    public MySightViewModel(@NonNull Application application) {
        super(application);
    }

    public MySightViewModel(@NonNull Application application, DataSourceRepository repository) {
        super(application, repository);
    }

    public void initToolbar(String titleText) {
        setRightTextVisible(View.GONE);//让右边的按钮不可见
        setRightIconVisible(View.GONE);//让右边的按钮不可见
        setTitleText(titleText);//设置标题
        setLeftIconVisibleObservable(View.VISIBLE);//让左边的按钮可见
        // Shows the line under the toolbar, which the consultation screen's initToolbar leaves
        // untouched.
        setButtomLineVisibleObservable(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
