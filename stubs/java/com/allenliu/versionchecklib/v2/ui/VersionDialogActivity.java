// Stand-in for AllenVersionChecker's update dialog (com.allenliu.versionchecklib v2), which no
// registry serves: a see-through activity showing an AlertDialog with the UIData's title, content
// and download url; 立即下载 fetches the file with OkHttp into the app's external (else cache)
// files dir. Library manifests are not merged: the app's manifest declares this activity.
package com.allenliu.versionchecklib.v2.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.allenliu.versionchecklib.v2.builder.UIData;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

public class VersionDialogActivity extends Activity {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void show(Context context, UIData data) {
        context.startActivity(new Intent(context, VersionDialogActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("title", data.getTitle())
                .putExtra("content", data.getContent())
                .putExtra("url", data.getDownloadUrl()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(android.R.style.Theme_Translucent_NoTitleBar);
        super.onCreate(savedInstanceState);
        final String url = getIntent().getStringExtra("url");
        new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert)
                .setTitle(getIntent().getStringExtra("title"))
                .setMessage(getIntent().getStringExtra("content") + "\n\n下载地址：" + url)
                .setPositiveButton("立即下载", (dialog, which) -> download(getApplicationContext(), url))
                .setNegativeButton("以后再说", null)
                .setOnDismissListener(dialog -> finish())
                .show();
    }

    /**
     * The apk is only saved and its path shown in a toast; AllenVersionChecker itself goes on to
     * open the system installer for the downloaded file.
     */
    private static void download(final Context app, String url) {
        File dir = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        String name = Uri.parse(url).getLastPathSegment();
        final File file = new File(dir != null ? dir : app.getCacheDir(), name != null ? name : "update.apk");
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                toast(app, "下载失败：" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                        sink.writeAll(response.body().source());
                    }
                }
                response.close();
                toast(app, response.isSuccessful() ? "下载完成：" + file.getPath() : "下载失败：HTTP " + response.code());
            }
        });
    }

    private static void toast(final Context app, final String text) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, text, Toast.LENGTH_LONG).show());
    }
}
