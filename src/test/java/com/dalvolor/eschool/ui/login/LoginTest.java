/*
 * Drives LoginActivity against the app's test server and checks the role tabs, the empty-field
 * checks, a good and a bad login, and the links that open a web page. Before each test, open()
 * saves the teacher name "js001" under role code 2, then starts the activity and keeps its
 * binding. The tests then click views or tap labelled buttons, settle the host, and read back the
 * views, toasts, local storage or the next started intent.
 */
package com.dalvolor.eschool.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;

import com.dalvolor.eschool.AppTestBase;
import com.dalvolor.eschool.Host;
import com.dalvolor.eschool.R;
import com.dalvolor.eschool.config.AppConfig;
import com.dalvolor.eschool.databinding.ActivityLoginBinding;
import com.dalvolor.eschool.model.data.local.LocalDataSourceImpl;
import com.dalvolor.eschool.ui.common.X5WebViewActivity;
import com.dalvolor.eschool.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;

public class LoginTest extends AppTestBase {
    private LoginActivity login;
    private ActivityLoginBinding binding;

    @Before
    public void open() {
        // Role 2 is the teacher role, so the teacher tab finds "js001" when it refills the name.
        // Role 1 (student) has no saved name here, which is why switching back to the student tab
        // empties the field.
        LocalDataSourceImpl.getInstance().saveUserName("js001", 2);
        login = (LoginActivity) host.start(LoginActivity.class);
        binding = bindingOf(login);
        host.settle(100);
    }

    @Test
    public void roleTabsRestyleAndRefillTheSavedName() {
        binding.lytTeacher.performClick();
        host.settle(100);
        assertEquals(Typeface.BOLD, binding.tvTeacher.getTypeface().getStyle());
        assertEquals(Typeface.NORMAL, binding.tvStu.getTypeface().getStyle());
        // getDimensionPixelSize gives whole pixels while getTextSize returns a float in pixels, so
        // the two are compared with a 0.1 tolerance.
        int selected = login.getResources().getDimensionPixelSize(R.dimen.select_title_size);
        assertEquals(selected, binding.tvTeacher.getTextSize(), 0.1);
        assertEquals(login.getResources().getColor(R.color.white_color), binding.tvTeacher.getCurrentTextColor());
        assertEquals(View.VISIBLE, binding.lineTeacher.getVisibility());
        assertEquals(View.GONE, binding.lineStu.getVisibility());
        assertEquals("js001", binding.etUsername.getText().toString());

        binding.lytStu.performClick();
        host.settle(100);
        // No name is saved for role 1, so the refill leaves the field empty rather than keeping
        // "js001".
        assertEquals("", binding.etUsername.getText().toString());
        assertEquals(Typeface.BOLD, binding.tvStu.getTypeface().getStyle());
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyRequest() {
        // The password is filled but the account is not, so the first toast shows that the account
        // is checked first; the second round swaps which field is empty.
        binding.etPassword.setText("123456");
        tap(login, "登录");
        host.settle(100);
        assertEquals("请输入账号！", latestToast());
        binding.etUsername.setText("xs001");
        binding.etPassword.setText("");
        tap(login, "登录");
        host.settle(300);
        assertEquals("请输入密码！", latestToast());
        // Neither round stored a user and login is still on top, so both refusals happened before
        // any login result came back.
        assertNull(LocalDataSourceImpl.getInstance().getUser());
        assertTrue(host.top() instanceof LoginActivity);
    }

    @Test
    public void seededUserLogsInAndIsSaved() {
        binding.etUsername.setText("xs001");
        binding.etPassword.setText("123456");
        tap(login, "登录");
        // LoginActivity must be gone once MainActivity appears. The stored user id is a string, so
        // the numeric id is turned into text before comparing. The name is now saved under role 1,
        // the student role chosen by default.
        until(() -> host.find(MainActivity.class) != null);
        assertNull(host.find(LoginActivity.class));
        LocalDataSourceImpl local = LocalDataSourceImpl.getInstance();
        assertEquals("张小明", local.getUser().getUser_realname());
        assertNotNull(local.getToken());
        assertEquals(local.getUser().getId() + "", local.getUserId());
        assertEquals(1, local.getRoleCode());
        assertEquals("xs001", local.getUserName(1));
    }

    @Test
    public void wrongPasswordShowsTheErrorCode() {
        binding.etUsername.setText("xs001");
        binding.etPassword.setText("wrong");
        tap(login, "登录");
        // The text after the colon is the error code from the server's reply to the wrong
        // password; the screen stays on login.
        waitFor(toastIs("登录失败:4"));
        assertTrue(host.top() instanceof LoginActivity);
    }

    @Test
    public void linksOpenTheWebPageScreen() {
        tap(login, "学籍查询");
        assertWebPage("学籍查询", AppConfig.USER_STUDENT_XJ);
        // The teacher tab is selected before the register and forgot-password links are tapped,
        // and the looper is idled so the tab switch has taken effect first.
        binding.lytTeacher.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(login, "注册");
        assertWebPage("注册", AppConfig.USER_REGISTER_URL);
        tap(login, "忘记密码");
        assertWebPage("忘记密码", AppConfig.USER_FORGOT_PASSWORD_URL);
    }

    /**
     * getNextStartedActivity takes the next intent off the shadow's queue, so each call must
     * follow one tap that started exactly one screen. Title and URL travel as the "title" and
     * "url" extras.
     */
    private void assertWebPage(String title, String url) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(X5WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(title, next.getStringExtra("title"));
        assertEquals(url, next.getStringExtra("url"));
    }
}
