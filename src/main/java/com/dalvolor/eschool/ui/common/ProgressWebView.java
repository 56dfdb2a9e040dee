/*
 * Adds a horizontal ProgressBar as a child along the top of the WebView and drives it from the
 * chrome client's progress callback. The constructor also turns on JavaScript and sets a plain
 * WebViewClient, so navigation stays inside this view.
 */
package com.dalvolor.eschool.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 功能描述: 带加载进度条的WebView: a thin bar along the top shows the page's progress until it is
 * loaded.
 */
public class ProgressWebView extends WebView {
    private final ProgressBar progressBar;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Height is 3 dp in pixels: at density 2.0 that is (int)(3 * 2.0) = 6 px, placed at x 0, y
        // 0.
        progressBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (3 * getResources().getDisplayMetrics().density), 0, 0));
        addView(progressBar);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // GONE at 100 so the bar takes no space; a later load reporting lower progress
                // shows it again.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                super.onProgressChanged(view, newProgress);
            }
        });
    }
}
