// Stand-in for AllenVersionChecker's DownloadBuilder (com.allenliu.versionchecklib v2), which no
// registry serves: executeMission GETs the version url with OkHttp, hands the body (or the
// failure) to the listener on the main thread, and when the listener returns a UIData opens the
// update dialog (VersionDialogActivity) with it.
package com.allenliu.versionchecklib.v2.builder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.allenliu.versionchecklib.v2.ui.VersionDialogActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadBuilder {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final String requestUrl;
    private final RequestVersionListener listener;

    DownloadBuilder(String requestUrl, RequestVersionListener listener) {
        this.requestUrl = requestUrl;
        this.listener = listener;
    }

    public void executeMission(Context context) {
        final Context app = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(new Request.Builder().url(requestUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                main.post(() -> listener.onRequestVersionFailure(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final boolean ok = response.isSuccessful();
                final String message = ok ? response.body().string() : "HTTP " + response.code();
                response.close();
                main.post(() -> {
                    UIData data = ok ? listener.onRequestVersionSuccess(message) : null;
                    if (!ok) {
                        listener.onRequestVersionFailure(message);
                    } else if (data != null) {
                        VersionDialogActivity.show(app, data);
                    }
                });
            }
        });
    }
}
