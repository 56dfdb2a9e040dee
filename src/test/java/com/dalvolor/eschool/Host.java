package com.dalvolor.eschool;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.platform.app.InstrumentationRegistry;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host's part of Android for the start and the tests: an activity stack that starts the
 * screens the app asks for, stops and finishes them, and hands results back. Intents for outside
 * the app (the camera, the video player, the home screen) are kept in {@link #external}.
 */
public class Host {
    private static class Entry {
        final ActivityController<? extends Activity> controller;
        final IntentForResult request;
        boolean stopped;

        Entry(ActivityController<? extends Activity> controller, IntentForResult request) {
            this.controller = controller;
            this.request = request;
        }
    }

    private final Deque<Entry> stack = new ArrayDeque<>();
    private final Set<PermissionsRequest> answered = new HashSet<>();
    /** The screen that the system's permission dialog covers: paused, not stopped, until the answer. */
    private Entry asking;
    /** The last screen in front; its shadow reads what any screen of the app started. */
    private Activity last;
    /** The last intent for outside the app, with the activity that sent it. */
    public IntentForResult external;
    public Activity externalCaller;

    /** A person taps the screen, so the screens run in touch mode. */
    public Host() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
    }

    public Activity start(Class<? extends Activity> cls) {
        return start(new Intent(RuntimeEnvironment.getApplication(), cls), null);
    }

    public Activity start(Intent intent) {
        return start(intent, null);
    }

    private Activity start(Intent intent, IntentForResult request) {
        Entry below = stack.peek();
        if (below != null && below != asking) {
            below.controller.pause();
        }
        asking = null;
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                stack.pop().controller.destroy();
            }
            below = null;
        }
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Entry entry = new Entry(Robolectric.buildActivity(cls, intent), request);
        stack.push(entry);
        last = entry.controller.get();
        entry.controller.setup();
        if (below != null) {
            below.controller.stop();
            below.stopped = true;
        }
        return entry.controller.get();
    }

    /**
     * Finishes every screen of the app, as when the app is swiped out of the recent apps; the
     * running app and what it saved stay. The window of a showing dialog goes with its screen.
     */
    public void finishAll() {
        Dialog dialog = dialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        while (!stack.isEmpty()) {
            Entry entry = stack.pop();
            entry.controller.get().finish();
            if (!entry.stopped) {
                entry.controller.pause().stop();
            }
            entry.controller.destroy();
        }
        external = null;
        asking = null;
    }

    /** The screen in front, or null when the app has no screen left. */
    public Activity top() {
        Entry entry = stack.peek();
        return entry == null ? null : entry.controller.get();
    }

    /** The live screen of that class, wherever it stands, or null. */
    public <T extends Activity> T find(Class<T> cls) {
        for (Entry entry : stack) {
            if (cls.isInstance(entry.controller.get())) {
                return cls.cast(entry.controller.get());
            }
        }
        return null;
    }

    /** Clicks the view, or the clickable view holding it, as a finger on it would. */
    public static void click(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Installs a video player on the device: an activity that answers ACTION_VIEW of video/*. */
    public static void addVideoPlayer(ComponentName player) throws IntentFilter.MalformedMimeTypeException {
        IntentFilter videos = new IntentFilter(Intent.ACTION_VIEW);
        videos.addCategory(Intent.CATEGORY_DEFAULT);
        videos.addDataType("video/*");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(player);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(player, videos);
    }

    /** The dialog in front, if one is showing. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * Lets the given time pass on the main looper in small steps, giving background work real
     * time to finish, and after each step starts and finishes screens as the app asked.
     */
    public void settle(long millis) {
        for (long passed = 0; passed <= millis; passed += 50) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (top() != null) {
                computeScrolls(top().getWindow().getDecorView());
            }
            for (IntentForResult next; last != null && (next = shadowOf(last).getNextStartedActivityForResult()) != null; ) {
                shadowOf(last).getNextStartedActivity();
                String target = next.intent.getComponent() == null ? "" : next.intent.getComponent().getPackageName();
                if (target.equals(RuntimeEnvironment.getApplication().getPackageName())) {
                    start(next.intent, next);
                } else {
                    external = next;
                    externalCaller = top();
                    if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.intent.getAction()) && asking == null) {
                        asking = stack.peek();
                        asking.controller.pause();
                    }
                }
            }
            finishFinished();
        }
    }

    /** Moves running scrolls (a pager turning to a page, a smooth scroll) on, as each drawn frame does. */
    private static void computeScrolls(View view) {
        view.computeScroll();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            computeScrolls(((ViewGroup) view).getChildAt(i));
        }
    }

    private void finishFinished() {
        Entry top = stack.peek();
        for (Iterator<Entry> it = stack.iterator(); it.hasNext(); ) {
            Entry done = it.next();
            if (!done.controller.get().isFinishing()) {
                continue;
            }
            it.remove();
            if (!done.stopped) {
                done.controller.pause().stop();
            }
            done.controller.destroy();
            Entry caller = stack.peek();
            if (done == top && caller != null && done.request != null && done.request.requestCode >= 0) {
                Activity finished = done.controller.get();
                shadowOf(caller.controller.get()).receiveResult(done.request.intent,
                        shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
            }
        }
        if (top != null && top != stack.peek() && !stack.isEmpty()) {
            stack.peek().controller.restart().resume();
            stack.peek().stopped = false;
        }
    }

    /**
     * Answers the permission request of the screen that asked last and has no answer yet, as the
     * system's permission screen would.
     */
    public void answerPermissions(boolean grant) {
        for (Entry entry : stack) {
            Activity asker = entry.controller.get();
            PermissionsRequest request = shadowOf(asker).getLastRequestedPermission();
            if (request == null || !answered.add(request)) {
                continue;
            }
            int[] results = new int[request.requestedPermissions.length];
            Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            if (grant) {
                shadowOf(asker.getApplication()).grantPermissions(request.requestedPermissions);
            }
            Intent asked = new Intent(PackageManager.ACTION_REQUEST_PERMISSIONS)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageManager().getPermissionControllerPackageName());
            shadowOf(asker).receiveResult(asked, Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
            external = null;
            if (asking != null && stack.contains(asking)) {
                asking.controller.resume();
            }
            asking = null;
            return;
        }
        throw new IllegalStateException("no permission request waits for an answer");
    }

    /** Answers the outside request that is waiting, as the other app would. */
    public void answerExternal(int resultCode, Intent data) {
        shadowOf(externalCaller).receiveResult(external.intent, resultCode, data);
        external = null;
    }
}
