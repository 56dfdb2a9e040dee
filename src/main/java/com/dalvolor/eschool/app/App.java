/*
 * Application subclass that sets up process-wide services when the app starts. It lets the Tencent
 * X5 browser kernel download on any network, starts X5 initialisation on a background thread, sets
 * up KLog, and installs the CaocConfig crash handler that restarts at SplashActivity. All of this
 * runs from onCreate, after BaseApplication's own setup.
 */
package com.dalvolor.eschool.app;

import com.dalvolor.eschool.R;
import com.dalvolor.eschool.ui.splash.SplashActivity;
import com.tencent.smtt.sdk.QbSdk;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.crash.CaocConfig;
import me.goldze.mvvmhabit.utils.KLog;

public class App extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        //true表示非wifi网络环境中也可以做内核下载；false为只在wifi网络环境下才做内核下载
        QbSdk.setDownloadWithoutWifi(true);
        // Initialisation runs on its own thread so onCreate returns without waiting for the
        // kernel. The download flag above is set first so it is in place when initialisation
        // starts.
        initX5WebView();
        KLog.init(false);
        initCrash();
    }

    /***
     * TBS:腾讯浏览服务
     */
    private void initX5WebView() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Both callbacks are empty, so nothing in the app waits for or reacts to the
                // outcome of X5 initialisation.
                QbSdk.PreInitCallback callback = new QbSdk.PreInitCallback() {
                    @Override
                    public void onViewInitFinished(boolean arg0) {
                        // x5內核初始化完成回调接口
                    }

                    @Override
                    public void onCoreInitFinished() {
                    }
                };
                //x5内核初始化接口
                QbSdk.initX5Environment(getApplicationContext(), callback);
            }
        });
        thread.start();
    }

    /**
     * 初始化崩溃异常捕捉
     */
    private void initCrash() {
        CaocConfig.Builder.create()
                .backgroundMode(0) //背景模式
                .enabled(true) //是否启动全局异常捕获
                .showErrorDetails(true) //是否显示错误详细信息
                .trackActivities(true) //是否跟踪Activity
                .minTimeBetweenCrashesMs(2000) //崩溃的间隔时间(毫秒)
                .errorDrawable(R.mipmap.app_logo) //错误图标
                .restartActivity(SplashActivity.class) //重启的activity
                .apply();
    }
}
