/*
 * Tests the Mine tab and the screens it opens: sign-in points, user info and logout, the feedback
 * list with paging, refresh and errors, and the password form. The helpers act on whatever is in
 * front, which is a dialog when one is showing and the top activity otherwise; press settles 300
 * ms after every tap. MainActivity checks for an update when it starts, so startMain dismisses
 * that dialog before anything else. Some tests change the server's state straight through the
 * RetrofitClient API (signing in, adding questions), and blockingFirst waits for each reply.
 */
package com.dalvolor.eschool.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvolor.eschool.AppTestBase;
import com.dalvolor.eschool.Host;
import com.dalvolor.eschool.R;
import com.dalvolor.eschool.config.AppConfig;
import com.dalvolor.eschool.databinding.ActivityFeadBackBinding;
import com.dalvolor.eschool.databinding.FragmentMineIndexBinding;
import com.dalvolor.eschool.event.FeadBackRxEvent;
import com.dalvolor.eschool.model.data.api.ApiService;
import com.dalvolor.eschool.model.data.api.RetrofitClient;
import com.dalvolor.eschool.model.data.local.LocalDataSourceImpl;
import com.dalvolor.eschool.ui.eyehelp.OnLineActivity;
import com.dalvolor.eschool.ui.login.LoginActivity;
import com.dalvolor.eschool.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;

import org.junit.Test;

import server.StubServer;

public class MineTest extends AppTestBase {
    /**
     * The shared local store; tests read it after an action to check what was saved.
     */
    private final LocalDataSourceImpl local = LocalDataSourceImpl.getInstance();

    /** The dialog when one shows, else the screen in front. */
    private View front() {
        return Host.dialog() != null ? Host.dialog().getWindow().getDecorView() : host.top().getWindow().getDecorView();
    }

    private View onScreen(String text) {
        return withText(front(), text);
    }

    private void press(String text) {
        tap(front(), text);
        host.settle(300);
    }

    /**
     * Sets the text directly on the field in the top activity without sending any key events.
     */
    private void type(int id, String text) {
        ((EditText) host.top().findViewById(id)).setText(text);
    }

    /** MainActivity asks the update server first; the user puts its dialog off. */
    private MainActivity startMain() {
        host.start(MainActivity.class);
        return putOffUpdate();
    }

    /**
     * Waits until a dialog with the "以后再说" button is up, presses it, and returns the activity now
     * on top. It is called again after a password change because a new MainActivity starts and
     * asks about the update again.
     */
    private MainActivity putOffUpdate() {
        until(() -> Host.dialog() != null && onScreen("以后再说") != null);
        press("以后再说");
        return (MainActivity) host.top();
    }

    /**
     * Finds MineIndexFragment among the fragments and returns the binding attached to its root
     * view; an AssertionError makes a missing tab fail plainly.
     */
    private FragmentMineIndexBinding openMine() {
        MainActivity main = startMain();
        press("我的");
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineIndexFragment) {
                return DataBindingUtil.getBinding(fragment.getView());
            }
        }
        throw new AssertionError("no Mine tab");
    }

    @Test
    public void mineShowsTheUserSignsInForPointsAndOpensItsEntries() {
        loggedIn("xs001", "123456", 1);
        FragmentMineIndexBinding mine = openMine();
        assertEquals("张小明", mine.tvUserName.getText().toString());
        // The score starts at 120. Signing in adds the 5 points named in the dialog, giving 125
        // both on screen and in the stored user, where the score is kept as a string. The sign
        // button is then hidden.
        assertNotNull(withText(mine.getRoot(), "120"));
        assertEquals(View.VISIBLE, mine.imgSign.getVisibility());
        mine.imgSign.performClick();
        until(() -> Host.dialog() != null);
        assertNotNull(onScreen("签到成功"));
        assertNotNull(onScreen("恭喜获得5个积分"));
        assertEquals(View.GONE, mine.imgSign.getVisibility());
        assertNotNull(withText(mine.getRoot(), "125"));
        assertEquals("125", local.getUser().getScore());
        press("确定");
        // The entries are paired by index with the screens they open. The first three are finished
        // so the next press happens on Mine again. The points-mall entry leaves MainActivity on
        // top, so it is not closed.
        String[] entries = {"个人信息", "咨询反馈", "修改密码", "积分商城"};
        Class<?>[] screens = {UserInfoActivity.class, FeadBackActivity.class, MdiPwdActivity.class, MainActivity.class};
        for (int i = 0; i < entries.length; i++) {
            press(entries[i]);
            assertSame(screens[i], host.top().getClass());
            if (i < 3) {
                host.top().finish();
                host.settle(100);
            }
        }
    }

    @Test
    public void scoreIsFetchedOnEveryResumeAndTheServerDecidesTheSignButton() {
        loggedIn("xs001", "123456", 1);
        FragmentMineIndexBinding mine = openMine();
        press("个人信息");
        // The sign-in is done through the API while the info screen covers Mine. Finishing that
        // screen resumes Mine, which must fetch the score again to show 125. Opening Main again
        // shows the sign button hidden, because the server now reports the user as signed.
        RetrofitClient.getInstance().create(ApiService.class).addSign(local.getToken(), local.getUserId()).blockingFirst();
        host.top().finish();
        until(() -> withText(mine.getRoot(), "125") != null);
        FragmentMineIndexBinding again = openMine();
        until(() -> again.imgSign.getVisibility() == View.GONE);
    }

    @Test
    public void userInfoShowsTheClassAndLogsOut() {
        loggedIn("xs001", "123456", 1);
        openMine();
        press("个人信息");
        // These are the region, school and class values the server's data gives xs001.
        for (String text : new String[]{"广州市", "天河区", "实验小学", "三年级", "三年级(2)班"}) {
            assertNotNull(text, onScreen(text));
        }
        press("退出登录");
        until(() -> host.top() instanceof LoginActivity);
        assertNull(local.getUser());
    }

    @Test
    public void feedbackListsQuestionsNewestFirstAndOpensConsultAndTheDetail() {
        loggedIn("xs001", "123456", 1);
        openMine();
        press("咨询反馈");
        // The test waits for the oldest date and then checks the rows by position, newest first:
        // the 29th has no reply, while the 28th and 27th have one.
        until(() -> onScreen("2024年05月27日") != null);
        ViewGroup list = host.top().findViewById(R.id.rc_view);
        String[][] rows = {{"2024年05月29日", "未回复"}, {"2024年05月28日", "已回复"}, {"2024年05月27日", "已回复"}};
        for (int i = 0; i < rows.length; i++) {
            assertNotNull(withText(list.getChildAt(i), rows[i][0]));
            assertNotNull(withText(list.getChildAt(i), rows[i][1]));
        }
        press("在线咨询");
        assertTrue(host.top() instanceof OnLineActivity);
        host.top().finish();
        host.settle(100);
        // Tapping a row's date opens the detail screen, which loads the question and the reply,
        // each reply line ending in "\n".
        press("2024年05月27日");
        until(() -> onScreen("眼睛看黑板有点模糊，需要去医院检查吗？") != null);
        assertTrue(host.top() instanceof FeadBackDetailActivity);
        assertNotNull(onScreen("2024年05月27日"));
        assertNotNull(onScreen("1、建议尽快到正规医院眼科做散瞳验光。\n2、检查前请让眼睛充分休息。\n"));
    }

    /** xs001 logged in with 8 questions more than seeded (11), so a second page of 1. */
    private void elevenQuestions() {
        loggedIn("xs001", "123456", 1);
        ApiService api = RetrofitClient.getInstance().create(ApiService.class);
        // With eight added to the three already there, there are eleven questions: a first page of
        // 10 and a second page of 1.
        for (int i = 0; i < 8; i++) {
            api.addQuestion(local.getToken(), local.getUserId(), "问题" + i).blockingFirst();
        }
    }

    @Test
    public void feedbackLoadsMoreOnlyAfterFullPagesAndRefreshReplaces() {
        elevenQuestions();
        host.start(FeadBackActivity.class);
        ActivityFeadBackBinding list = bindingOf(host.top());
        until(() -> list.rcView.getAdapter().getItemCount() == 10);
        list.getViewModel().onLoadMoreCommand.execute();
        until(() -> list.rcView.getAdapter().getItemCount() == 11);
        list.getViewModel().onLoadMoreCommand.execute();
        until(toastIs("没有更多数据了"));
        assertEquals(11, list.rcView.getAdapter().getItemCount());
        list.getViewModel().onRefreshCommand.execute();
        until(() -> list.rcView.getAdapter().getItemCount() == 10);
    }

    @Test
    public void feedbackAsksForAPageAgainAfterTheNetworkFailedOnIt() throws Exception {
        elevenQuestions();
        host.start(FeadBackActivity.class);
        ActivityFeadBackBinding list = bindingOf(host.top());
        until(() -> list.rcView.getAdapter().getItemCount() == 10);
        // With the server stopped, load-more fails with the network toast. After the restart the
        // questions are added again. The next load-more must ask for page 2 again: it yields 11
        // items, which would not happen if the failed request had moved the page on.
        server.stop();
        list.getViewModel().onLoadMoreCommand.execute();
        until(toastIs("网络连接失败，请检查网络"));
        server = StubServer.start(80);
        elevenQuestions();
        list.getViewModel().onLoadMoreCommand.execute();
        until(() -> list.rcView.getAdapter().getItemCount() == 11);
    }

    @Test
    public void feedbackShowsTheServerRefusingTheList() {
        loggedIn("xs001", "123456", 1);
        // With user id "999" saved, the server refuses the list with code 3, which appears after
        // the colon in the toast; the screen stays open.
        local.saveUserId("999");
        host.start(FeadBackActivity.class);
        until(toastIs("数据错误:3"));
        assertTrue(host.top() instanceof FeadBackActivity);
    }

    @Test
    public void aClosedFeedbackScreenNoLongerRefreshesOnANewQuestion() {
        loggedIn("xs001", "123456", 1);
        host.start(FeadBackActivity.class);
        // The view model is kept after its screen has closed. The list holds the three questions
        // from the server's data before the screen is finished.
        FeadBackViewModel closed = ((ActivityFeadBackBinding) bindingOf(host.top())).getViewModel();
        until(() -> closed.observableList.size() == 3);
        host.top().finish();
        host.settle(100);
        List<Object> refreshes = new ArrayList<>();
        closed.uc.finishRefreshing.observeForever(refreshes::add);
        refreshes.clear(); // a new observer is handed the last value at once
        // A FeadBackRxEvent(true) must not make the closed screen's view model finish a refresh,
        // so the observer receives nothing new.
        RxBus.getDefault().post(new FeadBackRxEvent(true));
        host.settle(300);
        assertTrue(refreshes.isEmpty());
    }

    @Test
    public void passwordChangeReturnsToMainAndTheNewPasswordLogsIn() {
        loggedIn("xs001", "123456", 1);
        MainActivity main = startMain();
        press("我的");
        press("修改密码");
        type(R.id.et_old_pwd, "123456");
        type(R.id.et_new_pwd, "abc123");
        type(R.id.et_confirm_pwd, "abc123");
        press("确认修改");
        until(toastIs("修改成功！"));
        // After the success toast a new MainActivity comes up, not the instance from before, and
        // its update dialog is put off. Logging in through the API with "abc123" then succeeds.
        assertNotSame(main, putOffUpdate());
        assertTrue(RetrofitClient.getInstance().create(ApiService.class)
                .login("xs001", "abc123", 1, AppConfig.APP_SECRET).blockingFirst().isOk());
    }

    @Test
    public void passwordFormChecksEachFieldInTurnAndShowsTheServerRefusal() {
        loggedIn("xs001", "123456", 1);
        Activity form = host.start(MdiPwdActivity.class);
        // Each row is old, new and confirm password plus the expected toast. The fields are
        // checked in that order, then the match between the two new passwords. The last row
        // reaches the server, which refuses the wrong old password with code 4. The form stays on
        // top throughout.
        String[][] steps = {
                {"", "abc", "abc", "请输入旧密码！"},
                {"123456", "", "abc", "请输入新密码！"},
                {"123456", "abc", "", "请确认新密码"},
                {"123456", "abc", "abd", "两次新密码输入的不一致！"},
                {"999", "abc", "abc", "修改失败:4"}};
        for (String[] step : steps) {
            type(R.id.et_old_pwd, step[0]);
            type(R.id.et_new_pwd, step[1]);
            type(R.id.et_confirm_pwd, step[2]);
            press("确认修改");
            until(toastIs(step[3]));
        }
        assertSame(form, host.top());
    }
}
