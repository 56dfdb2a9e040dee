/*
 * Opens the web view screen with a title and URL in its extras. Then checks the header text, the
 * URL handed to the web view, and that a full back key press closes the screen.
 */
package com.dalvolor.eschool.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import com.dalvolor.eschool.AppTestBase;
import com.dalvolor.eschool.config.AppConfig;
import com.dalvolor.eschool.databinding.ActivityX5WebViewBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class X5WebViewActivityTest extends AppTestBase {
    @Test
    public void showsTheTitleLoadsTheUrlAndBackCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), X5WebViewActivity.class)
                .putExtra("title", "注册").putExtra("url", AppConfig.USER_REGISTER_URL);
        X5WebViewActivity page = Robolectric.buildActivity(X5WebViewActivity.class, intent).setup().get();
        ActivityX5WebViewBinding binding = bindingOf(page);
        // waitFor polls until the header shows the title, allowing for text set after setup
        // returns.
        waitFor(() -> "注册".equals(binding.include.tvTitle.getText().toString()));
        assertEquals(AppConfig.USER_REGISTER_URL, shadowOf(binding.webView).getLastLoadedUrl());
        // A complete press, down then up, is sent so the test does not depend on which half the
        // activity reacts to.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());
    }
}
