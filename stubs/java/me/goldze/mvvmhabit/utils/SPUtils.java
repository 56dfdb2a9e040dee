// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which no registry serves: key-value storage on the
// application's SharedPreferences file "spUtils".
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.SharedPreferences;

import me.goldze.mvvmhabit.base.BaseApplication;

public final class SPUtils {
    private static final String NAME = "spUtils";
    private static final SPUtils INSTANCE = new SPUtils();

    private SPUtils() {
    }

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    /** Looked up on every call (Android caches it), so a new application gets its own file. */
    private static SharedPreferences sp() {
        return BaseApplication.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    /** The stored string, or "" when the key is missing. */
    public String getString(String key) {
        return sp().getString(key, "");
    }

    /** The stored int, or -1 when the key is missing. */
    public int getInt(String key) {
        return sp().getInt(key, -1);
    }
}
