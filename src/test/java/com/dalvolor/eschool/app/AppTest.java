/*
 * Checks that the app-wide default uncaught-exception handler turns a crash into a fresh start of
 * the splash screen, and that the restart intent carries the crash details.
 */
package com.dalvolor.eschool.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalvolor.eschool.AppTestBase;
import com.dalvolor.eschool.ui.splash.SplashActivity;

import me.goldze.mvvmhabit.crash.CaocConfig;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AppTest extends AppTestBase {
    @Test
    public void uncaughtExceptionRestartsAtSplashWithTheDetails() {
        // The handler is called directly rather than throwing, so the exception never reaches
        // JUnit and the test can then inspect the restart request.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(restart.getStringExtra(CaocConfig.EXTRA_ERROR_DETAILS).contains("IllegalStateException: boom"));
    }
}
