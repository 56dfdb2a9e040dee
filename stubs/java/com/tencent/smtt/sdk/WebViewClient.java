// Stand-in for Tencent X5 (TBS) WebViewClient, which no registry serves: page-load callbacks of a
// com.tencent.smtt.sdk.WebView (fed by the system WebView's own client).
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

public class WebViewClient {

    /** @return true when the app handles the url itself; false lets the WebView load it */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }
}
