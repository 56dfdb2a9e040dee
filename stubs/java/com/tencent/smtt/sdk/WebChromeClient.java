// Stand-in for Tencent X5 (TBS) WebChromeClient, which no registry serves: progress and title
// callbacks of a com.tencent.smtt.sdk.WebView (fed by the system WebView's own chrome client).
package com.tencent.smtt.sdk;

public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }
}
