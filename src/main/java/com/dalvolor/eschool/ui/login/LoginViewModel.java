/*
 * Holds the login form and the choice of one of three roles. Each role command sets mRoleCode and
 * calls chooseRole. chooseRole reloads the username saved for that role, resets all three labels
 * to their unselected look, highlights the chosen one and sends pSwitchRoleEvent to the activity.
 * Login checks that both fields are filled and calls model.login with a progress dialog shown. On
 * success it saves the user data, opens MainActivity and closes this screen. Three more commands
 * open fixed pages in X5WebViewActivity.
 */
package com.dalvolor.eschool.ui.login;

import android.app.Application;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.dalvolor.eschool.R;
import com.dalvolor.eschool.bean.UserBean;
import com.dalvolor.eschool.config.AppConfig;
import com.dalvolor.eschool.model.DataSourceRepository;
import com.dalvolor.eschool.ui.common.X5WebViewActivity;
import com.dalvolor.eschool.ui.main.MainActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LoginViewModel extends BaseViewModel<DataSourceRepository> {

    //角色
    public int mRoleCode = 1;
    //登录账号
    public ObservableField<String> userName =new ObservableField<>("");
    //登录密码
    public ObservableField<String> password =new ObservableField<>("");
    //学生选中标识
    public ObservableInt isStudent=new ObservableInt(View.VISIBLE);
    //字号
    public ObservableField<Integer> textSizeStu = new ObservableField<>(getApplication().getResources().getDimensionPixelSize(R.dimen.big_size));
    //字体颜色
    public ObservableField<Integer> stuTextColor = new ObservableField<>(getApplication().getResources().getColor(R.color.white_color));

    //yey角色选中标识
    public ObservableInt isYey=new ObservableInt(View.GONE);
    //字号
    public ObservableField<Integer> textSizeYey = new ObservableField<>(getApplication().getResources().getDimensionPixelSize(R.dimen.title_size));
    //字体颜色
    public ObservableField<Integer> yeyTextColor = new ObservableField<>(getApplication().getResources().getColor(R.color.white_color_desc));

    //教职工选中标识
    public ObservableInt isTeacher=new ObservableInt(View.GONE);
    //字号
    public ObservableField<Integer> textSizeTeacher = new ObservableField<>(getApplication().getResources().getDimensionPixelSize(R.dimen.title_size));
    //字体颜色
    public ObservableField<Integer> teaTextColor = new ObservableField<>(getApplication().getResources().getColor(R.color.white_color_desc));

    //UI变化事件
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Carries role codes from chooseRole to the activity, which restyles the label fonts.
     */
    public class UIChangeObservable{
        public SingleLiveEvent<Integer> pSwitchRoleEvent = new SingleLiveEvent<> ();
    }

    /**
     * Without a model, userName stays at its empty default.
     */
    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    public LoginViewModel(@NonNull Application application, DataSourceRepository model) {
        super(application, model);
        // Prefills the username saved for the default role 1.
        userName.set(model.getUserName(mRoleCode));
    }

    //选择用户角色事件
    public BindingCommand selectStuRole = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The field is set before chooseRole, which reads mRoleCode to look up the saved
            // username.
            mRoleCode = 1;
            chooseRole(mRoleCode);
        }
    });

    public BindingCommand selectTeacherRole = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mRoleCode = 2;
            chooseRole(mRoleCode);
        }
    });

    public BindingCommand selectYeyRole = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mRoleCode = 3;
            chooseRole(mRoleCode);
        }
    });

    //查询学籍
    public BindingCommand findXjClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Each web page command passes id 0, a fixed title and a URL from AppConfig.
            bundle.putInt("id", 0);
            bundle.putString("title", "学籍查询");
            bundle.putString("url", AppConfig.USER_STUDENT_XJ);
            startActivity(X5WebViewActivity.class,bundle);
        }
    });

    //注册
    public BindingCommand registerClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("id", 0);
            bundle.putString("title", "注册");
            bundle.putString("url", AppConfig.USER_REGISTER_URL);
            startActivity(X5WebViewActivity.class,bundle);
        }
    });

    //忘记密码
    public BindingCommand forgotPasswordClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("id", 0);
            bundle.putString("title", "忘记密码");
            bundle.putString("url", AppConfig.USER_FORGOT_PASSWORD_URL);
            startActivity(X5WebViewActivity.class,bundle);
        }
    });

   //登录
   public BindingCommand loginOnClickCommand = new BindingCommand(new BindingAction() {
       @Override
       public void call() {
          login();
       }
   });

    /**
     * All three roles are reset before the chosen one is set; skipping the reset would leave the
     * previous role highlighted too. The username comes from mRoleCode, while the styling comes
     * from code; every caller passes mRoleCode, so the two agree.
     */
    private void chooseRole(int code) {
        userName.set(model.getUserName(mRoleCode));
        isStudent.set(View.GONE);
        isTeacher.set(View.GONE);
        isYey.set(View.GONE);
        textSizeStu.set(getApplication().getResources().getDimensionPixelSize(R.dimen.title_size));
        textSizeTeacher.set(getApplication().getResources().getDimensionPixelSize(R.dimen.title_size));
        textSizeYey.set(getApplication().getResources().getDimensionPixelSize(R.dimen.title_size));
        stuTextColor.set(getApplication().getResources().getColor(R.color.white_color_desc));
        teaTextColor.set(getApplication().getResources().getColor(R.color.white_color_desc));
        yeyTextColor.set(getApplication().getResources().getColor(R.color.white_color_desc));
        switch (code){
            case 1:
                isStudent.set(View.VISIBLE);
                stuTextColor.set(getApplication().getResources().getColor(R.color.white_color));
                textSizeStu.set(getApplication().getResources().getDimensionPixelSize(R.dimen.select_title_size));
                // The event is sent only for codes 1 to 3. Any other code leaves every role
                // unselected and sends nothing.
                uc.pSwitchRoleEvent.setValue(code);
                break;
            case 2:
                isTeacher.set(View.VISIBLE);
                teaTextColor.set(getApplication().getResources().getColor(R.color.white_color));
                textSizeTeacher.set(getApplication().getResources().getDimensionPixelSize(R.dimen.select_title_size));
                uc.pSwitchRoleEvent.setValue(code);
                break;
            case 3:
                isYey.set(View.VISIBLE);
                yeyTextColor.set(getApplication().getResources().getColor(R.color.white_color));
                textSizeYey.set(getApplication().getResources().getDimensionPixelSize(R.dimen.select_title_size));
                uc.pSwitchRoleEvent.setValue(code);
                break;
        }
    }

    //登录
    private void login() {
        // isEmpty covers both null and "", but a password or account of only spaces passes.
        if(TextUtils.isEmpty(userName.get())){
            ToastUtils.showShort("请输入账号！");
            return;
        }
        if(TextUtils.isEmpty(password.get())){
            ToastUtils.showShort("请输入密码！");
            return;
        }
        // The request is bound to the lifecycle and run through RxUtils schedulers and exception
        // handling. The ResponseThrowable error handler goes through a raw Consumer cast so it
        // fits subscribe's Throwable parameter.
        addSubscribe(model.login(userName.get(),password.get(),mRoleCode,AppConfig.APP_SECRET)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog opens on subscribe and is dismissed on error, in the error
                        // handler, and on completion.
                        showDialog();
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        dismissDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<UserBean>>() {
                    @Override
                    public void accept(BaseResponse<UserBean> response) throws Exception {
                        // Success needs both isOk and non-null data; otherwise the server error
                        // code is shown.
                        if(response.isOk()&&response.getData()!=null){
                            try{
                                UserBean user = response.getData();
                                //保存用户信息登录信息
                                model.saveUserName(userName.get(),mRoleCode);
                                model.saveToken(user.getToken());
                                model.saveUserId(user.getId()+"");
                                model.saveUserInfo(user);
                                //保存RoleCode
                                model.saveRoleCode(user.getRole_code());
                                startActivity(MainActivity.class);
                                // Finishing after starting MainActivity removes login from the
                                // back stack.
                                finish();
                            }catch (Exception e){
                                // Any exception while saving lands here. If it comes before
                                // startActivity, the user stays on the login screen.
                                ToastUtils.showShort("登录失败" + response.getMsg() );
                            }
                        }else{
                            ToastUtils.showShort("登录失败:" + response.getErrcode() );
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
