// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which no registry serves: the Application base that
// keeps the application for the library's utilities (SPUtils, ToastUtils, CaocConfig).
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.support.annotation.NonNull;

public class BaseApplication extends Application {
    private static Application sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        setApplication(this);
    }

    public static synchronized void setApplication(@NonNull Application application) {
        sInstance = application;
    }

    /**
     * The application set by onCreate or setApplication; null before either ran.
     */
    public static Application getInstance() {
        return sInstance;
    }
}
