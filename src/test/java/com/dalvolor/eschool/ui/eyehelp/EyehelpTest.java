/*
 * Exercises the eye-help area: the tab in Main and where its entries lead, the blocks shown per
 * role, the daily record, eyesight upload and paged records, the summary report and the online
 * consultation. The helpers read the visible text of a view tree, pull started activities off an
 * activity's shadow in most-recent-first order, and change one route of `server` so it answers
 * success with no data. Each test logs in first, drives the UI, and polls with until or waitFor
 * until asynchronous results land.
 */
package com.dalvolor.eschool.ui.eyehelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvolor.eschool.AppTestBase;
import com.dalvolor.eschool.Host;
import com.dalvolor.eschool.R;
import com.dalvolor.eschool.app.AppViewModelFactory;
import com.dalvolor.eschool.databinding.FragmentSightRecordBinding;
import com.dalvolor.eschool.event.EyeUploadRxEvent;
import com.dalvolor.eschool.model.data.local.LocalDataSourceImpl;
import com.dalvolor.eschool.ui.main.MainActivity;
import com.dalvolor.eschool.ui.mine.FeadBackActivity;
import com.othershe.calendarview.bean.DateBean;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Function;

import me.goldze.mvvmhabit.bus.RxBus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class EyehelpTest extends AppTestBase {

    /** The shown texts of the screen, one a line, with non-breaking spaces as spaces. */
    static String screen(View view) {
        // isShown is false for any view under a hidden ancestor, so a hidden view cuts off its
        // whole subtree and only what a user could see is collected.
        if (!view.isShown()) return "";
        // Each TextView adds its text and a newline, so a header followed by a tab reads
        // "视力上传\n视力档案\n".
        String s = view instanceof TextView ? ((TextView) view).getText().toString().replace('\u00a0', ' ') + "\n" : "";
        // Children are visited in index order, so the string follows the layout order of the tree.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) s += screen(((ViewGroup) view).getChildAt(i));
        return s;
    }

    /** The screen asked for last (passing over a permission request), taken off the host's list so that it stays unstarted. */
    private String next(Activity from) {
        Intent next;
        do {
            // Each pass first drops the matching for-result record, then takes the next plain
            // start; an intent without a component, such as a permission request, makes the loop
            // go round again.
            shadowOf(from).getNextStartedActivityForResult();
            next = shadowOf(from).getNextStartedActivity();
        } while (next.getComponent() == null);
        // Keeps only the simple class name: ".ui.eyehelp.MySightActivity" becomes
        // "MySightActivity".
        return next.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    /** Makes the stand-in answer that API call with errcode 0 and no data. */
    @SuppressWarnings("unchecked")
    private void answerOkWithoutData(String path) throws Exception {
        // Reaches through the private store field of `server` to its routes map, which is keyed by
        // lower-cased path, e.g. "api/question/addquestion".
        Field store = server.getClass().getDeclaredField("store");
        store.setAccessible(true);
        Field routes = store.getType().getDeclaredField("routes");
        routes.setAccessible(true);
        // The first declared constructor of Store$Reply builds a reply from "ok" and null.
        Constructor<?> reply = Class.forName("server.Store$Reply").getDeclaredConstructors()[0];
        reply.setAccessible(true);
        // One reply object is built and returned for every request to that path, whatever the
        // query.
        Object ok = reply.newInstance("ok", null);
        ((Map<String, Function<Object, Object>>) routes.get(store.get(server))).put(path.toLowerCase(), q -> ok);
    }

    /** Logs the user in, opens Main and its 护眼助手 tab. */
    private Activity eyeHelpTab(String user, int role) throws Exception {
        loggedIn(user, "123456", role);
        Activity main = host.start(MainActivity.class);
        // Main opens with an update dialog; it is waited for and dismissed so it does not cover
        // the tab bar.
        until(() -> Host.dialog() != null);
        Host.dialog().dismiss(); // the user puts the update off
        // settle lets the dismissal finish before the pending permission request is answered.
        host.settle(300);
        host.answerPermissions(true); // and lets the app keep files
        tap(main.getWindow().getDecorView(), "护眼助手");
        host.settle(100);
        return main;
    }

    @Test
    public void eyeHelpTabLeadsToItsScreensAndThePhotoNeedsCameraAndStorage() throws Exception {
        Activity main = eyeHelpTab("xs001", 1);
        assertTrue(main.findViewById(R.id.lyt_stu).isShown());
        // Clicks the four student entries in this order; the online consultation is reached by its
        // label instead.
        for (int id : new int[]{R.id.img_record, R.id.img_sight, R.id.img_total, R.id.img_photo}) main.findViewById(id).performClick();
        tap(main.getWindow().getDecorView(), "在线咨询");
        // next pops the most recent request first, so five starts made as record, sight, total,
        // photo, consult come back consult first; the photo entry only asks for permissions here,
        // so it adds no name.
        assertEquals("OnLineActivity EyesTotalReportActivity MySightActivity FillRecordActivity", // last first
                next(main) + " " + next(main) + " " + next(main) + " " + next(main));
        // Refusing the photo entry's permission request must show the denial toast; the retried
        // click, granted, must lead to the survey screen.
        host.answerPermissions(false);
        until(toastIs("权限被拒绝"));
        main.findViewById(R.id.img_photo).performClick();
        host.answerPermissions(true);
        assertEquals("EyestrainTotalActivity", next(main));
    }

    @Test
    public void eyeHelpBlocksFollowTheRole() {
        // View models come straight from the factory, with no activity started, so each one reads
        // the role code saved just before it.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication());
        String shown = "";
        for (int role = 1; role <= 3; role++) {
            LocalDataSourceImpl.getInstance().saveRoleCode(role);
            EyehelpIndexViewModel vm = factory.create(EyehelpIndexViewModel.class);
            shown += (vm.isStudent.get() == View.VISIBLE ? "s" : "") + (vm.isTeacher.get() == View.VISIBLE ? "t" : "") + ",";
        }
        // Role 1 shows only the student block, and roles 2 and 3 only the teacher block, giving
        // "s,t,t,".
        assertEquals("s,t,t,", shown);
    }

    @Test
    public void kindergartenUserGetsTheTeachersEntriesAndSurvey() throws Exception {
        Activity main = eyeHelpTab("yey001", 3);
        // The kindergarten role gets the teacher block and not the student one.
        assertTrue(main.findViewById(R.id.lyt_teacher).isShown());
        assertFalse(main.findViewById(R.id.lyt_stu).isShown());
        main.findViewById(R.id.img_photo).performClick();
        host.settle(100);
        host.answerPermissions(true);
        // The photo entry starts the camera through host.external; cancelling it must still leave
        // the survey on top.
        until(() -> host.external != null); // the camera, put off
        host.answerExternal(Activity.RESULT_CANCELED, null);
        until(() -> host.top() instanceof EyestrainTotalActivity);
        String shown = screen(host.top().getWindow().getDecorView());
        // Every teacher question title in the string array must appear among the visible texts;
        // the title doubles as the failure message.
        for (String title : main.getResources().getStringArray(R.array.eye_choose_title_teacher)) assertTrue(title, shown.contains(title));
    }

    @Test
    public void dailyRecordShowsTheDayGivenThenTheDayPicked() throws Exception {
        loggedIn("xs001", "123456", 1);
        // Two past days: the record opens on day2 from the intent extras, then day1 is picked in
        // the calendar and must replace it.
        LocalDate day2 = LocalDate.now().minusDays(2), day1 = LocalDate.now().minusDays(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FillRecordActivity.class)
                .putExtra("year", day2.getYear()).putExtra("month", day2.getMonthValue()).putExtra("day", day2.getDayOfMonth());
        Activity record = Robolectric.buildActivity(FillRecordActivity.class, intent).setup().get();
        TextView lines = record.findViewById(R.id.tv_record);
        // Day2's record must read "1到2小时" for the first question, while day1's reads "2小时以上".
        until(() -> screen(lines).contains("1. 今天户外活动的时间  1到2小时"));
        ForegroundColorSpan[] marks = ((Spanned) lines.getText()).getSpans(0, lines.length(), ForegroundColorSpan.class);
        // Spans are taken in text order, so marks[0] is the first coloured part of the record.
        assertEquals(8, marks.length);
        assertEquals(0xff44cca4, marks[0].getForegroundColor());
        assertTrue(record.findViewById(R.id.lyt_feadback).isShown());
        record.findViewById(R.id.image_date).performClick();
        // Searches at most twice, and stops as soon as the calendar dialog is gone, which a click
        // on day1 is expected to cause.
        for (int tries = 0; tries < 2 && Host.dialog() != null && Host.dialog().findViewById(R.id.calendar) != null; tries++) {
            ViewGroup cal = Host.dialog().findViewById(R.id.calendar);
            // The grid is 6 rows of 7 cells, so cell i is in row i/7 and column i%7; e.g. i=15 is
            // row 2, column 1.
            for (int i = 0; i < 42; i++) {
                View cell = ((ViewGroup) cal.getChildAt(i / 7)).getChildAt(i % 7);
                // Each cell's tag is a DateBean whose solar array is {year, month, day}, compared
                // here with day1.
                if (Arrays.equals(((DateBean) cell.getTag()).getSolar(), new int[]{day1.getYear(), day1.getMonthValue(), day1.getDayOfMonth()})) {
                    cell.performClick();
                    break;
                }
            }
        }
        until(() -> screen(lines).contains("1. 今天户外活动的时间  2小时以上"));
        // The header has no zero padding, so day 3 shows as "3日", unlike the records list.
        assertEquals(day1.getYear() + "年" + day1.getMonthValue() + "月" + day1.getDayOfMonth() + "日", screen(record.findViewById(R.id.tv_date)).trim());
    }

    @Test
    public void uploadedEyesightLeadsTheReloadedRecords() throws Exception {
        loggedIn("xs001", "123456", 1);
        Activity sight = host.start(MySightActivity.class);
        until(() -> sight.findViewById(R.id.et_left).isShown());
        // Both tab titles, upload then records, must appear in this order in the visible text.
        assertTrue(screen(sight.getWindow().getDecorView()).contains("视力上传\n视力档案\n"));
        ((TextView) sight.findViewById(R.id.et_left)).setText("4.6");
        ((TextView) sight.findViewById(R.id.et_right)).setText("4.7");
        tap(sight.getWindow().getDecorView(), "上传");
        until(toastIs("上传成功"));
        // Records show zero-padded dates, e.g. "05月" and not "5月".
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"));
        // Today's upload must head the reloaded list, with each eye's label and value on its own
        // line.
        until(() -> screen(sight.findViewById(R.id.rc_view)).startsWith(today + "\n左眼\n4.6\n右眼\n4.7\n"));
        assertTrue(screen(sight.getWindow().getDecorView()).contains("视力数据已上传，可在视力档案中查看"));
        // Once the upload succeeds the input field is hidden and the confirmation text shown
        // instead.
        assertFalse(sight.findViewById(R.id.et_left).isShown());
    }

    @Test
    public void sightRefusedByTheServerSaysSoAndStays() {
        loggedIn("xs001", "123456", 1);
        // With user id 999 saved, the screen's request is expected to be refused, which shows as
        // the toast "数据错误:3".
        LocalDataSourceImpl.getInstance().saveUserId("999");
        Activity sight = host.start(MySightActivity.class);
        until(toastIs("数据错误:3"));
        // Waiting after the toast gives any delayed finish the chance to run before the screen is
        // checked.
        host.settle(300);
        assertFalse(sight.isFinishing());
    }

    @Test
    public void moreSightRecordsAreAskedOnlyWhileEveryPageCameBackFull() throws Exception {
        loggedIn("xs001", "123456", 1);
        Activity sight = host.start(MySightActivity.class);
        // The records fragment's binding is found from its root view, the parent of the refresh
        // layout.
        View list = (View) sight.findViewById(R.id.twinklingRefreshLayout).getParent();
        SightRecordViewModel records = ((FragmentSightRecordBinding) DataBindingUtil.getBinding(list)).getViewModel();
        // The first page holds 10 records and the second only 2; a short page means no further
        // request, so the next load only says there is no more.
        until(() -> records.observableList.size() == 10);
        records.onLoadMoreCommand.execute();
        until(() -> records.observableList.size() == 12);
        records.onLoadMoreCommand.execute();
        until(toastIs("没有更多数据了"));
        host.settle(300);
        // Still 12 after settling shows the last load appended nothing.
        assertEquals(12, records.observableList.size());
    }

    @Test
    public void sightRecordsWhoseViewIsMadeAgainReloadOnceForAnUpload() throws Exception {
        loggedIn("xs001", "123456", 1);
        FragmentManager fragments = ((AppCompatActivity) host.start(MySightActivity.class)).getSupportFragmentManager();
        Fragment page = fragments.getFragments().stream().filter(f -> f instanceof SightRecordFragment).findFirst().get();
        // Detaching and reattaching makes the fragment create its view a second time.
        fragments.beginTransaction().detach(page).commitNow(); // what a pager does with a page far off screen
        fragments.beginTransaction().attach(page).commitNow();
        // The binding is read after the reattach, so it belongs to the recreated view.
        SightRecordViewModel records = ((FragmentSightRecordBinding) DataBindingUtil.getBinding(page.getView())).getViewModel();
        until(() -> records.observableList.size() == 10);
        host.settle(300);
        // A one-element array lets the anonymous callback count removals.
        int[] reloads = {0};
        records.observableList.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<SightRecordItemViewModel>>() {
            public void onChanged(ObservableList<SightRecordItemViewModel> list) { }
            public void onItemRangeChanged(ObservableList<SightRecordItemViewModel> list, int from, int count) { }
            public void onItemRangeInserted(ObservableList<SightRecordItemViewModel> list, int from, int count) { }
            public void onItemRangeMoved(ObservableList<SightRecordItemViewModel> list, int from, int to, int count) { }
            // A reload clears the list first, so each reload shows up as one removal; other
            // changes are ignored.
            public void onItemRangeRemoved(ObservableList<SightRecordItemViewModel> list, int from, int count) { reloads[0]++; }
        });
        // One upload event must cause exactly one reload even though the view was created twice.
        RxBus.getDefault().post(new EyeUploadRxEvent(true));
        until(() -> reloads[0] > 0 && records.observableList.size() == 10);
        // settle leaves room for a late second reload before the count is checked.
        host.settle(500);
        assertEquals(1, reloads[0]);
    }

    @Test
    public void summaryReportShowsTheServersTotals() throws Exception {
        loggedIn("xs001", "123456", 1);
        Activity report = host.start(EyesTotalReportActivity.class);
        // The outdoor-time section comes last, so once it shows the whole report has been filled
        // in.
        until(() -> screen(report.getWindow().getDecorView()).contains("今天户外活动的时间： 2小时以上\n不足1小时：1 天\n1到2小时：1 天\n"));
        String shown = screen(report.getWindow().getDecorView());
        // startsWith pins the order: the title, then each total above its label.
        assertTrue(shown, shown.startsWith("用眼总结\n4\n累计填报(天)\n2\n科学用眼(天)\n"));
        assertTrue(shown, shown.contains("光线较暗时阅读(次)\n2\n坐姿不端正阅读(次)\n2\n躺着阅读(次)\n1\n"));
        View row = ((ViewGroup) report.findViewById(R.id.rc_view)).getChildAt(0);
        // getCreatedFromResId is Robolectric's record of the resource a drawable was made from;
        // the first row must use report_icon_1.
        assertEquals(R.mipmap.report_icon_1, shadowOf(((ImageView) ((ViewGroup) row).getChildAt(0)).getDrawable()).getCreatedFromResId());
        report.findViewById(R.id.img_close).performClick();
        assertTrue(report.isFinishing());
    }

    @Test
    public void consultQuestionIsSentAndTheOpenFeedbackListReloads() throws Exception {
        loggedIn("xs001", "123456", 1);
        Activity feedback = host.start(FeadBackActivity.class);
        host.settle(500);
        // The consultation is opened from the feedback screen so that a successful submit returns
        // there.
        tap(feedback.getWindow().getDecorView(), "在线咨询");
        host.settle(300);
        Activity online = host.top();
        ((TextView) online.findViewById(R.id.et_content)).setText("  ");
        tap(online.getWindow().getDecorView(), "提交");
        waitFor(toastIs("请输入您要咨询的内容!"));
        ((TextView) online.findViewById(R.id.et_content)).setText("看书多久要休息一次？");
        tap(online.getWindow().getDecorView(), "提交");
        // A successful submit closes the consultation screen, which puts feedback back on top.
        until(() -> host.top() == feedback);
        assertEquals("提交成功!", latestToast());
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"));
        // The reloaded list must begin with today's new question, still unanswered, ahead of the
        // older entries.
        until(() -> screen(feedback.findViewById(R.id.rc_view)).startsWith("咨询时间：\n" + today + "\n未回复\n咨询时间：\n2024年05月29日"));
    }

    @Test
    public void consultAnsweredOkWithoutDataStaysOpenAndSaysSo() throws Exception {
        loggedIn("xs001", "123456", 1);
        // The patched route answers success with no data; the screen must report "数据错误:0", stay
        // open and leave no dialog showing.
        answerOkWithoutData("Api/Question/addQuestion");
        Activity online = host.start(OnLineActivity.class);
        ((TextView) online.findViewById(R.id.et_content)).setText("看书多久要休息一次？");
        tap(online, "提交");
        until(toastIs("数据错误:0"));
        assertFalse(online.isFinishing());
        assertNull(Host.dialog());
    }
}
