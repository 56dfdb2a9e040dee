/*
 * Checks the server for a newer app build and, when one exists, gives the version-check library
 * the dialog text and download link. updateApp is called from the main activity. The library
 * fetches the request URL and passes the raw response to onRequestVersionSuccess. It shows an
 * update dialog only if that method returns UIData. uc is created in onCreate, so it is null
 * before then.
 */
package com.dalvolor.eschool.ui.main;

import android.app.Application;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.dalvolor.eschool.bean.AppUpdateBean;
import com.dalvolor.eschool.model.DataSourceRepository;
import com.dalvolor.eschool.util.AppUtil;
import com.google.gson.Gson;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class MainViewModel extends BaseViewModel<DataSourceRepository> {
    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    public MainViewModel(@NonNull Application application, DataSourceRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        uc = new UIChangeObservable();
    }

    public UIChangeObservable uc;

    public class UIChangeObservable {
    }

    public void updateApp() {
        String url = "http://api.example/DDApi/mobile/getAppinfo?key=app_key&val=dalvolor_eschool";
        // The library runs both the request and the dialog; executeMission starts it with the
        // application context rather than an activity.
        AllenVersionChecker
                .getInstance()
                .requestVersion()
                .setRequestUrl(url)
                .request(new RequestVersionListener() {
                    @Nullable
                    @Override
                    public UIData onRequestVersionSuccess(String result) {
                        AppUpdateBean bean;
                        // Responses of 30 characters or fewer are skipped without parsing and give
                        // no update.
                        if (result != null && result.length() > 30) {
                            try {
                                bean = new Gson().fromJson(result, AppUpdateBean.class);
                                // Each field used below must be present, and the download path
                                // must be longer than three characters.
                                if (bean != null && bean.getData() != null
                                        && bean.getData().getApp_version_code() != null
                                        && bean.getData().getApp_url() != null
                                        && bean.getData().getApp_url().length() > 3) {

                                    // A non-numeric version code throws here; the catch swallows
                                    // it and the method returns null.
                                    int platformCode = Integer.valueOf(bean.getData().getApp_version_code());
                                    //服务端版本高于当前版本时提示更新
                                    if (platformCode > 0 && platformCode > AppUtil.getAppVersionCode(getApplication().getApplicationContext())) {
                                        String url = bean.getData().getApp_url();
                                        // A relative path is joined to a fixed file base; a value
                                        // starting with http is used as given.
                                        if (!url.startsWith("http")) {
                                            url = "http://files.example/photo/" + url;
                                        }
                                        return UIData.create()
                                                .setTitle("发现新版本")
                                                .setContent(bean.getData().getApp_desc())
                                                .setDownloadUrl(url);
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                        // Returning null tells the library there is nothing to show.
                        return null;
                    }

                    @Override
                    public void onRequestVersionFailure(String message) {
                    }
                })
                .executeMission(getApplication().getApplicationContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
