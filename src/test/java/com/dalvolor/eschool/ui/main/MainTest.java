/*
 * Exercises MainActivity: the bottom tabs, the storage-permission and update prompts, the double
 * back press, recreation, and logout events posted on RxBus. openMain logs in xs001 as role 1,
 * starts the activity, settles, grants the pending permission request, then settles again. shown()
 * picks the page currently on screen, so the tab checks test what is visible rather than which
 * fragments exist. The last test restarts the test server with a copy of its data in which the app
 * version code is changed.
 */
package com.dalvolor.eschool.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.allenliu.versionchecklib.v2.ui.VersionDialogActivity;
import com.dalvolor.eschool.AppTestBase;
import com.dalvolor.eschool.Host;
import com.dalvolor.eschool.event.LogoutRxEvent;
import com.dalvolor.eschool.ui.eyehelp.EyehelpIndexFragment;
import com.dalvolor.eschool.ui.home.HomeIndexFragment;
import com.dalvolor.eschool.ui.login.LoginActivity;
import com.dalvolor.eschool.ui.mine.MineIndexFragment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import me.goldze.mvvmhabit.bus.RxBus;

import org.junit.Test;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import server.StubServer;

public class MainTest extends AppTestBase {

    private MainActivity openMain() {
        loggedIn("xs001", "123456", 1);
        MainActivity main = (MainActivity) host.start(MainActivity.class);
        host.settle(100);
        // The permission answer comes after the first settle, so the request has already been made
        // when it is answered.
        host.answerPermissions(true);
        host.settle(400);
        return main;
    }

    /**
     * Returns the first visible fragment that has a tag; untagged fragments are skipped. Returns
     * null when no tagged fragment is visible.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible() && fragment.getTag() != null) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void bottomTabsSwitchFragmentsAndOpenCvIsLoaded() {
        MainActivity main = openMain();
        assertTrue(shown(main) instanceof HomeIndexFragment);
        tap(main, "护眼助手");
        host.settle(200);
        assertTrue(shown(main) instanceof EyehelpIndexFragment);
        tap(main, "我的");
        host.settle(200);
        assertTrue(shown(main) instanceof MineIndexFragment);
        tap(main, "首页");
        host.settle(200);
        assertTrue(shown(main) instanceof HomeIndexFragment);
        // Building a Mat calls into OpenCV's native code, so creating a 1×1 matrix only works if
        // the library was loaded.
        assertEquals(1, new Mat(1, 1, CvType.CV_8UC1).rows());
    }

    @Test
    public void deniedStorageIsNotAskedAgainWhenMainResumes() {
        loggedIn("xs001", "123456", 1);
        host.start(MainActivity.class);
        until(() -> host.top() instanceof VersionDialogActivity);
        host.answerPermissions(false);
        ((AlertDialog) Host.dialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        host.settle(300);
        assertTrue(host.top() instanceof MainActivity);
        assertNull(host.external);
    }

    @Test
    public void recreatedMainShowsOnePageAtATime() {
        loggedIn("xs001", "123456", 1);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        tap(controller.get(), "我的");
        host.settle(200);
        controller.recreate();
        host.settle(200);
        MainActivity main = controller.get();
        assertTrue(shown(main) instanceof HomeIndexFragment);
        tap(main, "护眼助手");
        host.settle(200);
        assertTrue(shown(main) instanceof EyehelpIndexFragment);
    }

    @Test
    public void backTwiceLeavesToTheHomeScreen() {
        MainActivity main = openMain();
        // The first back press only shows a toast and launches nothing. The second sends a HOME
        // intent, and the activity is not finished.
        pressBack(main);
        assertEquals("再按一次退出程序", latestToast());
        assertNull(host.external);
        pressBack(main);
        Intent home = host.external.intent;
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(main.isFinishing());
    }

    /**
     * Both the down and the up event are sent, so the back press is handled whichever of the two
     * the activity acts on.
     */
    private void pressBack(MainActivity main) {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        host.settle(50);
    }

    @Test
    public void logoutEventReturnsToLogin() {
        openMain();
        RxBus.getDefault().post(new LogoutRxEvent());
        host.settle(100);
        assertTrue(host.top() instanceof LoginActivity);
        assertNull(host.find(MainActivity.class));
    }

    @Test
    public void closedMainNoLongerHearsLogout() {
        // After MainActivity has finished, a logout event must not open LoginActivity, which shows
        // that its RxBus subscription ended with it.
        openMain().finish();
        host.settle(100);
        RxBus.getDefault().post(new LogoutRxEvent());
        host.settle(100);
        assertNull(host.find(LoginActivity.class));
    }

    @Test
    public void newerServerVersionShowsTheUpdateDialog() {
        openMain();
        // The server's data has "app_version_code": 2; the next test lowers it to 1 and expects no
        // dialog. The message must contain both the update notes and the download link from that
        // data.
        until(() -> host.find(VersionDialogActivity.class) != null);
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("发现新版本", dialog.getTitle().toString());
        String message = dialog.getMessage().toString();
        assertTrue(message.contains("新增视力档案分页浏览"));
        assertTrue(message.contains("http://files.example/eschool.apk"));
    }

    @Test
    public void sameServerVersionShowsNoDialog() throws Exception {
        // The server's data file is copied to a temporary file and the version code rewritten. The
        // server is then restarted on port 80 with the "stub.data" property pointing at the copy,
        // and the property is cleared in finally so later starts read the default file. replace
        // only matches the exact text, including the single space after the colon.
        Path data = Files.createTempFile("data", ".json");
        String json = new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8);
        Files.write(data, json.replace("\"app_version_code\": 2", "\"app_version_code\": 1").getBytes(StandardCharsets.UTF_8));
        server.stop();
        System.setProperty("stub.data", data.toString());
        try {
            server = StubServer.start(80);
        } finally {
            System.clearProperty("stub.data");
        }
        openMain();
        host.settle(500);
        assertNull(host.find(VersionDialogActivity.class));
    }
}
