/*
 * Hosts the login screen. The form fields and role choice live in LoginViewModel and are bound
 * through the layout. The activity itself only sets status bar fonts, turns off swipe-back, and
 * reacts to role switch events. On each switch it bolds the chosen role's label and moves the
 * cursor to the end of the refilled username.
 */
package com.dalvolor.eschool.ui.login;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;

import com.dalvolor.eschool.R;
import com.dalvolor.eschool.app.AppViewModelFactory;
import com.dalvolor.eschool.databinding.ActivityLoginBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.jude.swipbackhelper.SwipeBackHelper;

import me.goldze.mvvmhabit.base.BaseActivity;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    //登录账号
    private EditText mUserName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // statusBarDarkFont(false) keeps light status bar text over the login background.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        //禁用侧滑
        SwipeBackHelper.getCurrentPage(this)
                .setSwipeBackEnable(false);
       //初始化控件
       mUserName = binding.etUsername;
    }

    @Override
    public LoginViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(LoginViewModel.class);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initViewObservable() {
        //切换角色监听
        viewModel.uc.pSwitchRoleEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer code) {
                // Codes match the view model's mRoleCode: 1 bolds tvStu, 2 bolds tvTeacher, 3
                // bolds tvYey. Any other value leaves the fonts unchanged.
                switch (code){
                    case 1:
                        binding.tvStu.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        binding.tvYey.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        binding.tvTeacher.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        break;
                    case 2:
                        binding.tvStu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        binding.tvYey.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        binding.tvTeacher.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        break;
                    case 3:
                        binding.tvStu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        binding.tvYey.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        binding.tvTeacher.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        break;
                }
                // The view model has just replaced the username with the one saved for the new
                // role, so the cursor is moved to its end. For "abc " the trimmed length is 3, so
                // the cursor lands before the trailing space.
                binding.etUsername.setSelection(binding.etUsername.getText().toString().trim().length());
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        //绑定变量 viewModel 的 id
        return 3;
    }

}
