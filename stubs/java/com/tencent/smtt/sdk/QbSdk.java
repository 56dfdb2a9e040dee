// Stand-in for Tencent X5 (TBS) QbSdk, which no registry serves: the X5 core is never loaded here,
// so initialisation reports that the system WebView is used.
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {

    /** Would let the X5 core download over mobile data; no core is downloaded here. */
    public static void setDownloadWithoutWifi(boolean allow) {
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }

    public interface PreInitCallback {
        void onCoreInitFinished();

        /** @param isX5Core false: web pages use the system WebView */
        void onViewInitFinished(boolean isX5Core);
    }
}
