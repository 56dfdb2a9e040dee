/*
 * Screen for sending a consultation question. It fills the shared toolbar and leaves input and
 * submission to OnLineViewModel, which closes the screen after a successful send.
 */
package com.dalvolor.eschool.ui.eyehelp;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.dalvolor.eschool.R;
import com.dalvolor.eschool.app.AppViewModelFactory;
import com.dalvolor.eschool.databinding.ActivityOnLineBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class OnLineActivity extends BaseActivity<ActivityOnLineBinding, OnLineViewModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_on_line;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public OnLineViewModel initViewModel() {
        // Obtained through ViewModelProviders with the app factory, so the same instance is
        // returned for this activity across configuration changes.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(OnLineViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar("在线咨询"); //初始化titleBar文本、颜色、图标
    }
}
