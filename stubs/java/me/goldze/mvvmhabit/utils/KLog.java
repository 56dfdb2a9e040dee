// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which no registry serves: a switchable log, used by
// the library's own classes (RxUtils, CaocConfig).
package me.goldze.mvvmhabit.utils;

import android.util.Log;

public final class KLog {
    private static final String TAG = "KLog";
    private static volatile boolean sEnabled = true;

    private KLog() {
    }

    /** Logging is on until init(false). */
    public static void init(boolean enabled) {
        sEnabled = enabled;
    }

    public static void e(String msg, Throwable tr) {
        if (sEnabled) {
            Log.e(TAG, msg, tr);
        }
    }
}
