/*
 * Loads the stored user when built with a repository and, on request, fetches a fresh token for
 * that user's id. The request is bound to the lifecycle, moved across threads and has its errors
 * converted. A good response updates and saves the user and token, then opens the main page; any
 * failure opens login. Every page change goes through goPage, which starts the target after a
 * delay.
 */
package com.dalvolor.eschool.ui.splash;

import android.app.Application;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.dalvolor.eschool.bean.TokenBean;
import com.dalvolor.eschool.bean.UserBean;
import com.dalvolor.eschool.config.AppConfig;
import com.dalvolor.eschool.model.DataSourceRepository;
import com.dalvolor.eschool.ui.login.LoginActivity;
import com.dalvolor.eschool.ui.main.MainActivity;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;

public class SplashViewModel extends BaseViewModel<DataSourceRepository> {

    /**
     * Only the two-argument constructor sets this; the activity reads it in onStart to choose
     * between a token refresh and login.
     */
    public UserBean userInfo;

    public SplashViewModel(@NonNull Application application) {
        super(application);
    }

    public SplashViewModel(@NonNull Application application, DataSourceRepository repository) {
        super(application, repository);
        userInfo = model.getUser();
    }

    //=====================api请求===========================================================


    /**
     * 功能：获取token
     */
    public void getToken() {
        // userInfo must be non-null here; the activity calls this only after checking it. The id
        // is sent in string form, e.g. 42 becomes "42", with the app secret.
        addSubscribe(model.getToken(AppConfig.APP_SECRET, userInfo.getId() + "")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<TokenBean>>() {
                    @Override
                    public void accept(BaseResponse<TokenBean> tokenResponse) {
                        // The new token is set on the user before both are saved, and the main
                        // page opens after 2000 ms; a response that is not ok or has no data opens
                        // the login page after 3000 ms.
                        if (tokenResponse.isOk() && tokenResponse.getData() != null) {
                            userInfo.setToken(tokenResponse.getData().getToken());
                            model.saveUserInfo(userInfo);
                            model.saveToken(tokenResponse.getData().getToken());
                            goPage(2000, MainActivity.class);
                        } else {
                            goPage(3000, LoginActivity.class);
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) {
                        // Any error, once the exception transformer has turned it into a
                        // ResponseThrowable, sends the user to login after 3000 ms.
                        goPage(3000, LoginActivity.class);
                    }
                }, new Action() {  //请求结束后执行
                    @Override
                    public void run() {
                    }
                }));
    }


    //========================其他逻辑===========================================================

    //去下个页面
    public void goPage(final long delayedTime, final Class clazz) {
        // new Handler() binds to the calling thread's looper, so goPage must run on a looper
        // thread; the target starts after delayedTime milliseconds, e.g. 2000 for the main page.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(clazz);
            }
        }, delayedTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
