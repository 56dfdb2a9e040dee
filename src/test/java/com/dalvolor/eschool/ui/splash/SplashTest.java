/*
 * Covers where SplashActivity leads. With no saved login it opens the login screen after about
 * three seconds. With a saved login it asks for the phone-state permission, refreshes the token
 * with the server and opens main; it falls back to login when the permission is denied, the server
 * is down, or the server refuses. loggedIn returns the stored UserBean, which the tests use to
 * compare tokens or to change the id.
 */
package com.dalvolor.eschool.ui.splash;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.pm.PackageManager;

import com.dalvolor.eschool.AppTestBase;
import com.dalvolor.eschool.Host;
import com.dalvolor.eschool.bean.UserBean;
import com.dalvolor.eschool.model.data.local.LocalDataSourceImpl;
import com.dalvolor.eschool.ui.login.LoginActivity;
import com.dalvolor.eschool.ui.main.MainActivity;

import org.junit.Test;

public class SplashTest extends AppTestBase {

    @Test
    public void withoutSavedLoginGoesToLoginAfterThreeSeconds() {
        host.start(SplashActivity.class);
        // The login screen is not there after 2500 ms but is after 3200 ms, so the switch happens
        // in that window.
        host.settle(2500);
        assertTrue(host.top() instanceof SplashActivity);
        host.settle(700);
        assertTrue(host.top() instanceof LoginActivity);
    }

    @Test
    public void savedLoginAsksPhoneStateThenRefreshesTokenAndOpensMain() {
        String oldToken = loggedIn("xs001", "123456", 1).getToken();
        host.start(SplashActivity.class);
        host.settle(200);
        // host.external holds the permission request intent, and its names extra lists only
        // READ_PHONE_STATE.
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE},
                host.external.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));
        host.answerPermissions(true);
        until(() -> host.find(MainActivity.class) != null);
        String token = LocalDataSourceImpl.getInstance().getToken();
        // The refreshed token differs from the one saved at login and is stored both on its own
        // and inside the saved user.
        assertNotEquals(oldToken, token);
        assertEquals(token, LocalDataSourceImpl.getInstance().getUser().getToken());
    }

    @Test
    public void deniedPermissionToastsAndGoesToLogin() {
        loggedIn("xs001", "123456", 1);
        host.start(SplashActivity.class);
        host.settle(200);
        host.answerPermissions(false);
        // The toast shows as soon as the permission is denied, and login only follows after a
        // further wait of more than three seconds.
        assertEquals("权限被拒绝", latestToast());
        host.settle(3500);
        assertTrue(host.top() instanceof LoginActivity);
    }

    @Test
    public void failingTokenRequestGoesToLogin() {
        loggedIn("xs001", "123456", 1);
        // The server is stopped before the splash starts, so the token request fails. After login
        // appears and is finished, nothing is left on top, so the failure opened only the login
        // screen and the splash was gone.
        server.stop();
        host.start(SplashActivity.class);
        host.settle(200);
        host.answerPermissions(true);
        until(() -> host.top() instanceof LoginActivity);
        host.settle(500);
        host.top().finish();
        host.settle(100);
        assertNull(host.top());
    }

    @Test
    public void refusedTokenRequestGoesToLogin() {
        UserBean user = loggedIn("xs001", "123456", 1);
        // Saving the user with id 999 makes the server refuse the token request.
        user.setId(999);
        LocalDataSourceImpl.getInstance().saveUserInfo(user);
        host.start(SplashActivity.class);
        host.settle(200);
        host.answerPermissions(true);
        until(() -> host.top() instanceof LoginActivity);
    }
}
