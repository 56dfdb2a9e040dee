/*
 * Runs the app by hand under Robolectric. It registers a video player, launches the splash screen
 * through the Host activity stack, then loops over standard input. Each line is split into at most
 * three words and act performs the action. A runtime error is printed with a leading "!". The host
 * then settles for a second (or the given time for wait), and print lists the front screen, any
 * dialog, any waiting outside request and any new toast. Views are found by id name, text or
 * content description, skipping hidden views and pager pages that are off screen.
 */
package com.dalvolor.eschool;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvolor.eschool.ui.splash.SplashActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The start (run.sh): runs the app from its launcher screen under Robolectric, then reads one user
 * action a line from standard input and prints the screen after each. Not a test: surefire's
 * patterns leave it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    /**
     * Keeps the activity stack and the last outside request across all commands.
     */
    private final Host host = new Host();
    /**
     * The toast count at the last print.
     */
    private int toastsShown;

    @Test
    public void run() throws Exception {
        // Once this activity is registered, an intent to view a video resolves to a player rather
        // than finding no handler.
        Host.addVideoPlayer(new ComponentName("com.android.gallery3d", "com.android.gallery3d.app.MovieActivity"));
        launch();
        // Half a second of looper time lets the launched screen load, and start any screen it asks
        // for, before the first print.
        host.settle(500);
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // Reads until end of input or a quit line. Blank lines and lines starting with # are
        // skipped without settling or printing.
        for (String line; (line = in.readLine()) != null; ) {
            // The limit of 3 keeps the rest of the line whole as the third word, so "type name Jo
            // Smith" types "Jo Smith". A blank line gives a single empty word.
            String[] words = line.trim().split("\\s+", 3);
            if (words[0].isEmpty() || words[0].startsWith("#")) {
                continue;
            }
            System.out.println("> " + line.trim());
            if (words[0].equals("quit")) {
                break;
            }
            // A failing action, such as a view not found or a missing argument, is reported and
            // the session goes on. Checked exceptions, such as an I/O failure in photo or shot,
            // end the run.
            try {
                act(words);
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            // "wait N" settles N ms of looper time, and every other action gets 1000 ms. A missing
            // or non-numeric N throws here, outside the try, and ends the run.
            host.settle(words[0].equals("wait") ? Long.parseLong(words[1]) : 1000);
            print();
        }
    }

    private void act(String[] w) throws Exception {
        switch (w[0]) {
            case "tap":
                // Rejoins the two argument words with one space, so "tap Log in" looks for the
                // text "Log in".
                Host.click(find(w.length > 2 ? w[1] + " " + w[2] : w[1]));
                break;
            // type with no text clears the field; if the view found is not an EditText, the cast
            // fails.
            case "type":
                ((EditText) find(w[1])).setText(w.length > 2 ? w[2] : "");
                break;
            case "swipe":
                // Needs a direction word; any word other than left, right, up or down gives a
                // press and release in place.
                swipe(find(w[1]), w[2]);
                break;
            case "back":
                // The key goes to a showing dialog first, otherwise to the front screen, as a down
                // then up pair like a real key press.
                Dialog dialog = Host.dialog();
                for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                    KeyEvent key = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
                    if (dialog != null) {
                        dialog.dispatchKeyEvent(key);
                    } else {
                        host.top().dispatchKeyEvent(key);
                    }
                }
                break;
            case "wait":
                break;
            case "launch":
                launch();
                break;
            case "grant":
            case "deny":
                // Answers the most recent unanswered permission request; if none is waiting, Host
                // throws and the error is printed.
                host.answerPermissions(w[0].equals("grant"));
                break;
            case "photo":
                // The camera request names its output file in EXTRA_OUTPUT. The given image is
                // copied there, replacing any old file, and the request is answered with RESULT_OK
                // and no data. If no outside request is waiting, host.external is null and the
                // action fails.
                Uri output = host.external.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                Files.copy(new File(w[1]).toPath(), new File(output.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
                host.answerExternal(Activity.RESULT_OK, null);
                break;
            case "shot":
                shot(w[1]);
                break;
            // An unknown word throws, and run prints the error before still settling and printing.
            default:
                throw new IllegalArgumentException("unknown action " + w[0]);
        }
    }

    /** Opens the app from its launcher icon, after finishing any screen it still has. */
    private void launch() {
        // Finishing first drops any dialog and pending outside request, so a relaunch starts from
        // an empty stack while saved data stays.
        host.finishAll();
        host.start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The visible view whose id name, text or description is the given one, in the dialog first. */
    private View find(String key) {
        // A showing dialog is searched first, so a view in it wins over a screen view with the
        // same key.
        Dialog dialog = Host.dialog();
        View found = dialog == null ? null : find(dialog.getWindow().getDecorView(), key);
        if (found == null) {
            // host.top() is null when no screen is left, and the NullPointerException is then
            // reported like any failed action.
            found = find(host.top().getWindow().getDecorView(), key);
        }
        if (found == null) {
            throw new IllegalArgumentException("no view " + key);
        }
        return found;
    }

    private static View find(View view, String key) {
        // Hidden views, and pages the pager keeps off screen, are skipped together with their
        // whole subtree.
        if (!view.isShown() || offPage(view)) {
            return null;
        }
        // The search is depth-first, testing a parent before its children; the first match in
        // child order wins.
        if (key.equals(idName(view)) || view instanceof TextView && key.equals(((TextView) view).getText().toString())
                || view.getContentDescription() != null && key.contentEquals(view.getContentDescription())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String idName(View view) {
        try {
            // Returns null for views without an id, and for ids the resources cannot name, instead
            // of throwing.
            return view.getId() == View.NO_ID ? null : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A drag across 60% of the view, the finger moving in the given direction. */
    private void swipe(View view, String direction) {
        // Starts at the view's centre in its own coordinates. For a 1000 px wide view, a left
        // swipe moves x from 500 to -100 in ten steps of 60 px.
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        float dx = direction.equals("left") ? -0.6f * view.getWidth() : direction.equals("right") ? 0.6f * view.getWidth() : 0;
        float dy = direction.equals("up") ? -0.6f * view.getHeight() : direction.equals("down") ? 0.6f * view.getHeight() : 0;
        // All events share one down time. Moves are 30 ms apart, and the release comes 30 ms after
        // the last move, 330 ms in all.
        long down = SystemClock.uptimeMillis();
        // The events go straight to this view, so its parents never get to intercept them.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 30, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 330, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    private void shot(String file) throws Exception {
        // The bitmap has the size of the front screen's window; with no screen left, host.top() is
        // null and the action fails.
        View root = host.top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // A dialog has its own window, so it is drawn separately on top, centred over the screen.
        Dialog dialog = Host.dialog();
        if (dialog != null) {
            View decor = dialog.getWindow().getDecorView();
            // For example, a 1080 x 1920 screen and an 800 x 600 dialog shift the dialog by 140
            // and 660.
            canvas.translate((root.getWidth() - decor.getWidth()) / 2f, (root.getHeight() - decor.getHeight()) / 2f);
            decor.draw(canvas);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }

    private void print() {
        Activity top = host.top();
        System.out.println("== " + (top == null ? "(home screen)" : top.getClass().getSimpleName()));
        if (top != null) {
            print(top.getWindow().getDecorView(), "  ");
        }
        Dialog dialog = Host.dialog();
        if (dialog != null) {
            System.out.println("  -- dialog");
            print(dialog.getWindow().getDecorView(), "    ");
        }
        if (host.external != null) {
            // An intent carrying the permission names extra is shown as a permission prompt. Any
            // other outside intent is printed as it is, with a hint when it is a camera capture.
            String[] asked = host.external.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            System.out.println(asked != null ? "  -- asks permission: " + String.join(", ", asked) + " (grant or deny)"
                    : "  -- asked outside the app: " + host.external.intent
                    + (MediaStore.ACTION_IMAGE_CAPTURE.equals(host.external.intent.getAction()) ? " (photo <image file>)" : ""));
        }
        // Comparing with the count saved at the last print shows each new toast once. When several
        // appear between prints, only the latest text is printed.
        if (ShadowToast.shownToastCount() > toastsShown) {
            System.out.println("  -- toast: " + ShadowToast.getTextOfLatestToast());
        }
        toastsShown = ShadowToast.shownToastCount();
    }

    /** Whether the view is a page of a pager other than the one in front (kept aside, off the screen). */
    private static boolean offPage(View view) {
        View pager = view.getParent() instanceof ViewPager ? (View) view.getParent() : null;
        // A page is off screen when it ends at or before the pager's scroll position, or starts at
        // or after its right edge. With scrollX 1080 and width 1080, pages at 0–1080 and 2160–3240
        // are skipped and the page at 1080–2160 is kept.
        return pager != null && (view.getRight() <= pager.getScrollX() || view.getLeft() >= pager.getScrollX() + pager.getWidth());
    }

    private static void print(View view, String indent) {
        if (!view.isShown() || offPage(view)) {
            return;
        }
        // An EditText prints even when empty, so fields to type in are listed. Compound buttons
        // get (x) or ( ) for their checked state.
        if (view instanceof TextView && (((TextView) view).getText().length() > 0 || view instanceof EditText)) {
            String id = idName(view);
            String mark = view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? "(x) " : "( ) ") : "";
            // The id name in brackets is a key that tap, type and swipe accept.
            System.out.println(indent + (id == null ? "" : "[" + id + "] ") + mark + ((TextView) view).getText());
        }
        if (view instanceof WebView) {
            System.out.println(indent + "-- web page: " + ((WebView) view).getUrl());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children print at the same indent, so each window is listed flat; only the
                // dialog is indented further.
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
