/*
 * Shows a web page inside the app on the BaseActivity pattern. initContentView, initVariableId and
 * initViewModel hand BaseActivity the layout, the binding variable id and the X5WebViewModel from
 * AppViewModelFactory. In initData the included toolbar becomes the action bar, the model gets the
 * title and the web view loads the url.
 */
package com.dalvolor.eschool.ui.common;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.dalvolor.eschool.R;
import com.dalvolor.eschool.app.AppViewModelFactory;
import com.dalvolor.eschool.databinding.ActivityX5WebViewBinding;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 功能描述: 网页界面. The extras give the toolbar's "title" and the "url" to load.
 */
public class X5WebViewActivity extends BaseActivity<ActivityX5WebViewBinding, X5WebViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //沉浸式状态栏，toolbar顶部留出状态栏高度
        ImmersionBar.with(this).titleBarMarginTop(binding.include.toolbar).init();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_x5_web_view;
    }

    @Override
    public int initVariableId() {
        // 3 must match the layout's variable id for the view model, or the model is not bound.
        return 3;
    }

    @Override
    public X5WebViewModel initViewModel() {
        // ViewModelProviders returns the same X5WebViewModel for this activity across
        // configuration changes.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(X5WebViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        setSupportActionBar(binding.include.toolbar);
        Bundle bundle = getIntent().getExtras();
        // Without extras the title is empty; with extras but no "title" key, getString gives null.
        viewModel.initToolbar(bundle != null ? bundle.getString("title") : "");
        // loadUrl runs only for a non-null url; otherwise the page stays blank.
        if (bundle != null && bundle.getString("url") != null) {
            binding.webView.loadUrl(bundle.getString("url"));
        }
    }

    /** Goes back through the visited pages first, then closes. */
    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
