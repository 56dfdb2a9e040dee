/*
 * Screen for changing the password. It binds activity_mdi_pwd to an MdiPwdViewModel obtained from
 * the app's factory, makes the included toolbar the action bar with the title 修改密码, and pads that
 * toolbar below the immersive status bar.
 */
package com.dalvolor.eschool.ui.mine;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.dalvolor.eschool.R;
import com.dalvolor.eschool.app.AppViewModelFactory;
import com.dalvolor.eschool.databinding.ActivityMdiPwdBinding;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseActivity;

public class MdiPwdActivity extends BaseActivity<ActivityMdiPwdBinding,MdiPwdViewModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //沉浸式状态栏，toolbar顶部留出状态栏高度
        ImmersionBar.with(this).titleBarMarginTop(binding.include.toolbar).init();
    }

    @Override
    public MdiPwdViewModel initViewModel() {
        // The view model comes from AppViewModelFactory instead of the default factory and is
        // scoped to this activity.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(MdiPwdViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        //将toolbar设为ActionBar
        setSupportActionBar(binding.include.toolbar);
        //初始化toolbar
        viewModel.initToolbar("修改密码");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mdi_pwd;
    }

    /**
     * Binding variable id under which the view model is put into the layout.
     */
    @Override
    public int initVariableId() {
        return 3;
    }
}
