/*
 * Displays one feedback question and its answers. initData sets the toolbar title and reads the
 * question id from the intent extras under key "id", the key the list row click puts it under. It
 * then asks the view model to load the detail. Without extras no request is made, and the layout
 * keeps the view model's defaults.
 */
package com.dalvolor.eschool.ui.mine;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.dalvolor.eschool.R;
import com.dalvolor.eschool.app.AppViewModelFactory;
import com.dalvolor.eschool.databinding.ActivityFeadBackDetailBinding;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseActivity;

public class FeadBackDetailActivity extends BaseActivity<ActivityFeadBackDetailBinding, FeadBackDetailViewModel> {
    /**
     * Question id from the launching intent; it is null if the bundle lacks the key and is passed
     * on as is.
     */
    private String mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //状态栏适配
        ImmersionBar.with(this)
                .titleBarMarginTop(binding.include.toolbar)
                .init();
    }

    @Override
    public FeadBackDetailViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // Built through the app factory so the view model receives its repository.
        return ViewModelProviders.of(this, factory).get(FeadBackDetailViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        //设置标题
        setSupportActionBar(binding.include.toolbar);
        //使用xml方式绑定
        viewModel.initToolbar("咨询反馈详情");
        //获取问题id
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mId = bundle.getString("id");
            //获取问题详情
            viewModel.getQuestionDetail(mId);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_fead_back_detail;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
