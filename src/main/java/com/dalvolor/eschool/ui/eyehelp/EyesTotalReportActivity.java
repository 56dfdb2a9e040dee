/*
 * Hosts the eye-use summary report. It makes the status bar transparent with light icons, binds a
 * recycler adapter for the per-habit rows, and asks its view model to load the summary when data
 * initialization runs.
 */
package com.dalvolor.eschool.ui.eyehelp;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.dalvolor.eschool.R;
import com.dalvolor.eschool.app.AppViewModelFactory;
import com.dalvolor.eschool.databinding.ActivityEyesTotalReportBinding;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class EyesTotalReportActivity extends BaseActivity<ActivityEyesTotalReportBinding, EyesTotalReportViewModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置透明状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .transparentStatusBar()
                .init();
    }

    @Override
    public EyesTotalReportViewModel initViewModel() {
        // The provider returns the same view model for this activity across configuration changes.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(EyesTotalReportViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter is set before the request starts, so the items the view model later adds to
        // its observable list are drawn by this adapter as they arrive.
        binding.setAdapter(new BindingRecyclerViewAdapter<EyesTotalReportItemViewModel>());
        viewModel.getEyeRecordCount();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_eyes_total_report;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

}
