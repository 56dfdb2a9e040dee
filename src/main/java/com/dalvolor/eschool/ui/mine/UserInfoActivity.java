/*
 * Screen for the user's profile. It binds activity_user_info to a UserInfoViewModel obtained from
 * the app's factory, makes the included toolbar the action bar titled 个人信息, and pads that toolbar
 * below the immersive status bar. MineIndexViewModel opens it from its user info command.
 */
package com.dalvolor.eschool.ui.mine;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.dalvolor.eschool.R;
import com.dalvolor.eschool.app.AppViewModelFactory;
import com.dalvolor.eschool.databinding.ActivityUserInfoBinding;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseActivity;

public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding,UserInfoViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //沉浸式状态栏，toolbar顶部留出状态栏高度
        ImmersionBar.with(this).titleBarMarginTop(binding.include.toolbar).init();
    }

    @Override
    public UserInfoViewModel initViewModel() {
        // The view model comes from AppViewModelFactory instead of the default factory and is
        // scoped to this activity.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(UserInfoViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        //将toolbar设为ActionBar
        setSupportActionBar(binding.include.toolbar);
        //初始化toolbar
        viewModel.initToolbar("个人信息");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_info;
    }

    @Override
    public int initVariableId() {
        // Binding variable id for the view model in the layout.
        return 3;
    }
}
