/*
 * Full-screen launch page that decides where the app goes next. On start it checks the user loaded
 * by its view model: with a stored token it asks for phone-state permission and, when granted, has
 * the view model refresh the token; with no user or no token it opens login after a delay. Page
 * changes run in the view model, and the activity finishes itself when stopped.
 */
package com.dalvolor.eschool.ui.splash;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.dalvolor.eschool.R;
import com.dalvolor.eschool.app.AppViewModelFactory;
import com.dalvolor.eschool.databinding.ActivitySplashBinding;
import com.dalvolor.eschool.ui.login.LoginActivity;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content view is set, so this runs ahead
        // of super.onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//去掉信息栏
        super.onCreate(savedInstanceState);
        // Swipe-back is turned off so the splash page cannot be dismissed with a swipe gesture.
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public SplashViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // Going through ViewModelProviders returns the same view model for this activity across
        // configuration changes.
        return ViewModelProviders.of(this, factory).get(SplashViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * 功能：请求权限
     */
    private void requestPhoneStatePermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(
                Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // A token is requested only when READ_PHONE_STATE is granted; on denial
                        // a toast shows and the login page opens after 3000 ms.
                        if (granted){
                            //获取用户token
                            viewModel.getToken();
                        }else {
                            ToastUtils.showShort("权限被拒绝");
                            viewModel.goPage(3000, LoginActivity.class);
                        }
                    }
                });


    }


    @Override
    protected void onStart() {
        super.onStart();
        // A missing user or a null token skips the permission request and sends the user to login
        // after 3000 ms.
        if (viewModel.userInfo != null && viewModel.userInfo.getToken() != null) {
            requestPhoneStatePermissions();
        } else {
            viewModel.goPage(3000, LoginActivity.class);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Finishing on stop takes the splash off the back stack once the next page covers it; the
        // permission dialog only pauses it.
        finish();
    }
}
