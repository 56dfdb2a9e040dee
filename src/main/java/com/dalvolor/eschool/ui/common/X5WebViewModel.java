/*
 * View model of the web page screen: the screen passes a title to initToolbar, which hides the
 * right-hand text, shows the back icon and sets the title.
 */
package com.dalvolor.eschool.ui.common;

import android.app.Application;
import android.support.annotation.NonNull;
import android.view.View;

import com.dalvolor.eschool.model.DataSourceRepository;
import com.dalvolor.eschool.vm.ToolbarViewModel;

/**
 * 功能描述: 网页界面的ViewModel, holding only its toolbar.
 */
public class X5WebViewModel extends ToolbarViewModel<DataSourceRepository> {

    public X5WebViewModel(@NonNull Application application, DataSourceRepository repository) {
        super(application, repository);
    }

    /**
     * Works only through the setters of the base toolbar view model.
     */
    public void initToolbar(String title) {
        setRightTextVisible(View.GONE);
        setLeftIconVisibleObservable(View.VISIBLE);
        setTitleText(title);
    }
}
