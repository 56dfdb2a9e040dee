/*
 * Tests the eye-strain survey that fills in its answers from a photo of the paper form. photo
 * draws a form, its frame plus a filled mark in the chosen box of each question, blurs it, writes
 * it where the camera intent asked and answers the camera; read then polls the checked radio
 * buttons. The last three tests call OpenCvUtil and WarpPerspectiveUtils directly on small drawn
 * images. OpenCV is initialised before each test.
 */
package com.dalvolor.eschool.ui.eyehelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalvolor.eschool.AppTestBase;
import com.dalvolor.eschool.Host;
import com.dalvolor.eschool.R;
import com.dalvolor.eschool.bean.CutImgBean;
import com.dalvolor.eschool.config.OpenCvConfig;
import com.dalvolor.eschool.util.OpenCvUtil;
import com.dalvolor.eschool.util.WarpPerspectiveUtils;
import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.utils.CalendarUtil;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;

public class EyestrainTotalTest extends AppTestBase {
    /**
     * Opaque black; on 3-channel images only the first three values are used.
     */
    private static final Scalar INK = new Scalar(0, 0, 0, 255);

    @Before
    public void loadOpenCv() {
        OpenCVLoader.initDebug(); // the app loads OpenCV in MainActivity, which these tests skip
    }

    /** A filled box: a mark of the given height, half as wide as the box, in its middle (k: scale, m: margin). */
    private static void mark(Mat img, CutImgBean b, int height, int k, int m) {
        // The mark starts a quarter of the box width in and is centred vertically; e.g. a box at
        // x=100, y=50, 40 wide and 20 high, with height 10, gives x=110, y=55 and a mark 20 wide.
        int x = b.getX() + b.getWidth() / 4, y = b.getY() + (b.getHeight() - height) / 2;
        // Form coordinates are scaled by k, then shifted by the margin m; thickness -1 fills the
        // rectangle.
        Imgproc.rectangle(img, new Point(m + k * x, m + k * y), new Point(m + k * (x + b.getWidth() / 2), m + k * (y + height)), INK, -1);
    }

    /** Answers the camera with a slightly blurred photo of the form: its frame and a mark per answer (1-3, 0 none). */
    private void photo(int... answers) {
        // Ten answers mean the teacher form; the student layout is half the size and is drawn at
        // twice the scale, so both photos come out 660x860 with a 30-pixel margin.
        boolean teacher = answers.length == 10;
        CutImgBean[][] boxes = teacher ? OpenCvConfig.Teacher_IMG_POSTION : OpenCvConfig.STUENT_IMG_POSTION;
        int w = teacher ? 600 : 300, h = teacher ? 800 : 400, k = teacher ? 1 : 2, m = 30;
        Mat img = new Mat(h * k + 2 * m, w * k + 2 * m, CvType.CV_8UC3, new Scalar(255, 255, 255));
        // The 3-pixel frame outlines the form area inside the white margin.
        Imgproc.rectangle(img, new Point(m, m), new Point(m + w * k - 1, m + h * k - 1), INK, 3);
        // Answer n marks box n-1 of question q at half the height of that question's first box;
        // answer 0 draws nothing.
        for (int q = 0; q < answers.length; q++) if (answers[q] > 0) mark(img, boxes[q][answers[q] - 1], boxes[q][0].getHeight() / 2, k, m);
        // A 5x5 kernel with sigma 0 lets OpenCV derive the sigma from the kernel size.
        Imgproc.GaussianBlur(img, img, new Size(5, 5), 0);
        // The image goes to the path the app put in the camera intent's EXTRA_OUTPUT, where a
        // camera app would write its photo.
        Imgcodecs.imwrite(((Uri) host.external.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath(), img);
        host.answerExternal(Activity.RESULT_OK, null);
    }

    /** Waits for the photo to be read into the given checked buttons and the loading view to close. */
    private void read(Activity survey, String expected) throws Exception {
        until(() -> expected.equals(checked(survey)) && Host.dialog() == null);
    }

    private static String checked(Activity survey) {
        String s = "";
        // Buttons rb_0 to rb_28 are looked up by name; the indices of the checked ones are joined
        // by spaces, e.g. "0 4 8".
        for (int b = 0; b < 29; b++) if (((CompoundButton) survey.findViewById(survey.getResources().getIdentifier("rb_" + b, "id", survey.getPackageName()))).isChecked()) s += b + " ";
        return s.trim();
    }

    private static View cell(ViewGroup calendar, int type, int day) {
        // Scans the 7-column grid for the first cell of the given type and, unless day is 0, of
        // the given day of month.
        for (int i = 0; ; i++) {
            View cell = ((ViewGroup) calendar.getChildAt(i / 7)).getChildAt(i % 7);
            DateBean bean = (DateBean) cell.getTag();
            if (bean.getType() == type && (day == 0 || bean.getSolar()[2] == day)) return cell;
        }
    }

    private void submitted() {
        // The success dialog is told apart from others by its tv_btn button, and its text must
        // start with the reward phrase.
        waitFor(() -> Host.dialog() != null && Host.dialog().findViewById(R.id.tv_btn) != null);
        assertTrue(((TextView) Host.dialog().findViewById(R.id.content)).getText().toString().startsWith("恭喜获得"));
    }

    @Test
    public void teacherFormReadFromAPhotoIsDatedSentAndOpensThatDaysRecord() throws Exception {
        loggedIn("js001", "123456", 2);
        Activity survey = host.start(EyestrainTotalActivity.class);
        // The survey opens the camera at once; cancelling it must leave the survey on top with no
        // dialog.
        host.settle(300);
        host.answerExternal(Activity.RESULT_CANCELED, null);
        host.settle(300);
        assertSame(survey, host.top());
        assertNull(Host.dialog());
        tap(survey.getWindow().getDecorView(), "拍照");
        host.settle(300);
        // Ten answers with the last left blank, so one question is still open after the read.
        photo(1, 2, 3, 1, 2, 3, 1, 2, 2, 0);
        read(survey, "0 4 8 9 13 17 18 22 25");
        survey.findViewById(R.id.tv_submit).performClick();
        // Submitting with the open question is refused; checking rb_26 completes the form.
        waitFor(toastIs("请完成调查选择"));
        survey.findViewById(R.id.rb_26).performClick();
        survey.findViewById(R.id.tv_setdate).performClick();
        // Clicking a cell of type 2 keeps the dialog open; after paging with img_left, a type-1
        // cell for day 1 closes it.
        cell(Host.dialog().findViewById(R.id.calendar), 2, 0).performClick();
        assertNotNull(Host.dialog());
        Host.dialog().findViewById(R.id.img_left).performClick();
        cell(Host.dialog().findViewById(R.id.calendar), 1, 1).performClick();
        assertNull(Host.dialog());
        int[] today = CalendarUtil.getCurrentDate();
        // The expected header is day 1 of the month that CalendarUtil reports as current.
        String date = today[0] + "年" + today[1] + "月1日";
        survey.findViewById(R.id.tv_submit).performClick();
        submitted();
        // The dialog's button opens the daily record of the submitted date.
        Host.dialog().findViewById(R.id.tv_btn).performClick();
        host.settle(300);
        Activity record = host.top();
        assertEquals(date, ((TextView) record.findViewById(R.id.tv_date)).getText().toString());
        waitFor(() -> EyehelpTest.screen(record.findViewById(R.id.tv_record)).contains("10. 今天自己是否做眼部放松  做了多次"));
    }

    @Test
    public void studentMayLeaveOnlyTheLastQuestionOpen() throws Exception {
        loggedIn("xs001", "123456", 1);
        Activity survey = host.start(EyestrainTotalActivity.class);
        host.settle(300);
        // Eight answers select the student form, with the third question left blank.
        photo(1, 2, 0, 1, 2, 3, 1, 1);
        read(survey, "0 4 9 13 17 18 21");
        survey.findViewById(R.id.tv_submit).performClick();
        waitFor(toastIs("请完成调查选择"));
        ((RadioGroup) survey.findViewById(R.id.rg_8)).clearCheck();
        survey.findViewById(R.id.rb_6).performClick();
        survey.findViewById(R.id.tv_submit).performClick();
        submitted();
    }

    @Test
    public void readingTakesTheTallestMarkAndLeavesBlankOrEvenRowsOpen() {
        CutImgBean[][] boxes = OpenCvConfig.STUENT_IMG_POSTION;
        // A plain 300x400 form at scale 1 with no margin, so the box coordinates are used as they
        // are.
        Mat form = new Mat(400, 300, CvType.CV_8UC4, new Scalar(255, 255, 255, 255));
        mark(form, boxes[0][0], 10, 1, 0);
        // Question 1 carries two marks; the taller one, in box 3, must win.
        mark(form, boxes[0][2], 18, 1, 0);
        // Every box of question 2 carries an equal mark, so no choice stands out and the answer
        // reads 0.
        for (CutImgBean box : boxes[1]) mark(form, box, 15, 1, 0);
        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(form, bitmap);
        assertEquals(Arrays.asList(3, 0, 0, 0, 0, 0, 0, 0), OpenCvUtil.getSelectItem(bitmap, boxes));
    }

    @Test
    public void aShapeWithoutFourCornersGivesNoCorners() {
        // A filled circle has no four-cornered outline, so the corner search must return null.
        Mat edges = new Mat(200, 200, CvType.CV_8UC1, new Scalar(0));
        Imgproc.circle(edges, new Point(100, 100), 60, new Scalar(255), -1);
        assertNull(OpenCvUtil.getCornersByContour(edges));
    }

    @Test
    public void warpingFourCornersFillsTheOutputWithTheirRegion() {
        Mat image = new Mat(100, 100, CvType.CV_8UC1, new Scalar(255));
        // Warping the square from 20 to 80 maps its top-left corner to the output's top-left, so
        // pixel (10,10) falls in the dark patch and (60,60) outside it.
        Imgproc.rectangle(image, new Point(20, 20), new Point(35, 35), new Scalar(0), -1); // the region's top-left corner is dark
        Mat out = WarpPerspectiveUtils.warpPerspective(image, new Point[]{new Point(20, 20), new Point(80, 20), new Point(80, 80), new Point(20, 80)});
        assertEquals(0, out.get(10, 10)[0], 0);
        assertEquals(255, out.get(60, 60)[0], 0);
    }
}
