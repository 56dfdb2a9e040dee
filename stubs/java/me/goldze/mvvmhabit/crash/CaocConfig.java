// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which no registry serves: its crash handling
// (configured like CustomActivityOnCrash). An uncaught exception restarts the app at the restart
// activity, with the stack trace in the intent extra EXTRA_ERROR_DETAILS.
package me.goldze.mvvmhabit.crash;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.KLog;

public class CaocConfig {
    /** The stack trace of the crash, given to the restart activity when showErrorDetails is on. */
    public static final String EXTRA_ERROR_DETAILS = "mvvmhabit.crash.EXTRA_ERROR_DETAILS";

    private boolean enabled = true;
    private boolean showErrorDetails = true;
    private boolean trackActivities = false;
    private int minTimeBetweenCrashesMs = 3000;
    private Class<? extends Activity> restartActivityClass;

    public static class Builder {
        private final CaocConfig config = new CaocConfig();

        public static Builder create() {
            return new Builder();
        }

        /**
         * Accepted for the app's configuration; this stand-in treats a crash in the background like
         * any other.
         */
        public Builder backgroundMode(int backgroundMode) {
            return this;
        }

        /** Whether apply() installs the handler at all. */
        public Builder enabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public Builder showErrorDetails(boolean showErrorDetails) {
            config.showErrorDetails = showErrorDetails;
            return this;
        }

        /** Whether the activities open at the crash are finished when the app restarts. */
        public Builder trackActivities(boolean trackActivities) {
            config.trackActivities = trackActivities;
            return this;
        }

        /** A crash sooner than this after the last restart goes to the previous handler. */
        public Builder minTimeBetweenCrashesMs(int minTimeBetweenCrashesMs) {
            config.minTimeBetweenCrashesMs = minTimeBetweenCrashesMs;
            return this;
        }

        /** Accepted for the app's configuration; this stand-in shows no error screen to put it on. */
        public Builder errorDrawable(Integer errorDrawable) {
            return this;
        }

        public Builder restartActivity(Class<? extends Activity> restartActivityClass) {
            config.restartActivityClass = restartActivityClass;
            return this;
        }

        /** Installs the handler for the application kept by BaseApplication. */
        public void apply() {
            if (config.enabled) {
                CrashHandler handler = new CrashHandler(config, BaseApplication.getInstance());
                Thread.setDefaultUncaughtExceptionHandler(handler);
            }
        }
    }

    private static class CrashHandler extends EmptyActivityCallbacks implements Thread.UncaughtExceptionHandler {
        private final CaocConfig config;
        private final Application app;
        private final Thread.UncaughtExceptionHandler previous;
        private final List<Activity> activities = new ArrayList<>();
        private long lastCrashTime = -1;

        CrashHandler(CaocConfig config, Application app) {
            this.config = config;
            this.app = app;
            Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
            // A handler from an earlier apply() (a new application in the same process) is replaced,
            // not chained.
            previous = current instanceof CrashHandler ? ((CrashHandler) current).previous : current;
            if (config.trackActivities) {
                app.registerActivityLifecycleCallbacks(this);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activities.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
        }

        /**
         * Unlike the library, the process is not killed after the restart is started: under
         * Robolectric that would end the test JVM. On a device the crashed thread is simply left
         * dead while the restarted activity comes up.
         */
        @Override
        public void uncaughtException(Thread thread, Throwable error) {
            long now = SystemClock.elapsedRealtime();
            boolean tooSoon = lastCrashTime >= 0 && now - lastCrashTime < config.minTimeBetweenCrashesMs;
            if (tooSoon || config.restartActivityClass == null) {
                if (previous != null) {
                    previous.uncaughtException(thread, error);
                }
                return;
            }
            lastCrashTime = now;
            KLog.e("uncaught exception, restarting at " + config.restartActivityClass.getName(), error);
            Intent intent = new Intent(app, config.restartActivityClass);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            if (config.showErrorDetails) {
                StringWriter details = new StringWriter();
                error.printStackTrace(new PrintWriter(details));
                intent.putExtra(EXTRA_ERROR_DETAILS, details.toString());
            }
            final List<Activity> open = new ArrayList<>(activities);
            app.startActivity(intent);
            Runnable finishAll = new Runnable() {
                @Override
                public void run() {
                    for (Activity activity : open) {
                        activity.finish();
                    }
                }
            };
            if (Looper.myLooper() == Looper.getMainLooper()) {
                finishAll.run();
            } else {
                new Handler(Looper.getMainLooper()).post(finishAll);
            }
        }
    }

    private abstract static class EmptyActivityCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
