/*
 * Lazily created singleton factory that builds each listed screen ViewModel with the same
 * Application and one shared DataSourceRepository. On first use, getInstance creates the factory
 * and, through AppDataDourceInjection, the repository. create then maps a requested class to a
 * constructor through a chain of isAssignableFrom checks and throws for classes it does not know.
 * destroyInstance drops the instance, so the next getInstance builds a fresh factory and
 * repository.
 */
package com.dalvolor.eschool.app;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.dalvolor.eschool.model.DataSourceRepository;
import com.dalvolor.eschool.ui.common.X5WebViewModel;
import com.dalvolor.eschool.ui.eyehelp.EyehelpIndexViewModel;
import com.dalvolor.eschool.ui.eyehelp.EyesTotalReportViewModel;
import com.dalvolor.eschool.ui.eyehelp.EyestrainTotalViewModel;
import com.dalvolor.eschool.ui.eyehelp.FillRecordViewModel;
import com.dalvolor.eschool.ui.eyehelp.OnLineViewModel;
import com.dalvolor.eschool.ui.eyehelp.SightRecordViewModel;
import com.dalvolor.eschool.ui.eyehelp.SightUploadViewModel;
import com.dalvolor.eschool.ui.home.HomeContentViewModel;
import com.dalvolor.eschool.ui.home.HomeIndexViewModel;
import com.dalvolor.eschool.ui.login.LoginViewModel;
import com.dalvolor.eschool.ui.main.MainViewModel;
import com.dalvolor.eschool.ui.mine.FeadBackDetailViewModel;
import com.dalvolor.eschool.ui.mine.FeadBackViewModel;
import com.dalvolor.eschool.ui.mine.MdiPwdViewModel;
import com.dalvolor.eschool.ui.mine.MineIndexViewModel;
import com.dalvolor.eschool.ui.mine.UserInfoViewModel;
import com.dalvolor.eschool.ui.splash.SplashViewModel;

/**
 * 创建ViewModel的工厂
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * volatile makes the fully built factory visible to other threads for the double-checked
     * locking in getInstance. The lint suppression covers holding an Application in a static
     * field, which lives as long as the process anyway.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile AppViewModelFactory INSTANCE;

    private final Application mApplication;

    /**
     * Passed to every ViewModel this factory creates, so all screens share one repository instance
     * for the factory's lifetime.
     */
    private final DataSourceRepository mRepository;

    //获取实例
    public static AppViewModelFactory getInstance(Application application) {

        // Only the first call's application is used; later arguments are ignored until
        // destroyInstance clears the field.
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building a factory.
                if (INSTANCE == null) {
                    INSTANCE = new AppViewModelFactory(application, AppDataDourceInjection.provideRepository());
                }
            }
        }
        return INSTANCE;
    }

    @VisibleForTesting
    public static void destroyInstance() {
        // Clearing the reference does not touch ViewModels already created; they keep the old
        // repository.
        INSTANCE = null;
    }

    private AppViewModelFactory(Application application, DataSourceRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is true when modelClass equals the listed class or is a supertype of
        // it, and the first match wins. For example, asking for ViewModel.class itself matches
        // LoginViewModel and returns a LoginViewModel. A new instance is built on each call;
        // caching is left to the ViewModelProvider that calls this.
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(HomeIndexViewModel.class)) {
            return (T) new HomeIndexViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(EyehelpIndexViewModel.class)) {
            return (T) new EyehelpIndexViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MineIndexViewModel.class)) {
            return (T) new MineIndexViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(HomeContentViewModel.class)) {
            return (T) new HomeContentViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(X5WebViewModel.class)) {
            return (T) new X5WebViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(SightUploadViewModel.class)) {
            return (T) new SightUploadViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(SightRecordViewModel.class)) {
            return (T) new SightRecordViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(FillRecordViewModel.class)) {
            return (T) new FillRecordViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(OnLineViewModel.class)) {
            return (T) new OnLineViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(UserInfoViewModel.class)) {
            return (T) new UserInfoViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(FeadBackViewModel.class)) {
            return (T) new FeadBackViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(MdiPwdViewModel.class)) {
            return (T) new MdiPwdViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(EyestrainTotalViewModel.class)) {
            return (T) new EyestrainTotalViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(FeadBackDetailViewModel.class)) {
            return (T) new FeadBackDetailViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(SplashViewModel.class)) {
            return (T) new SplashViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(EyesTotalReportViewModel.class)) {
            return (T) new EyesTotalReportViewModel(mApplication, mRepository);
        }

        // Classes with no branch above end here. A subclass of a listed ViewModel fails its
        // parent's check, since the test runs from modelClass toward the listed class.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
