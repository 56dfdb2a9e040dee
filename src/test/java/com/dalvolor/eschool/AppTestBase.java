package com.dalvolor.eschool;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvolor.eschool.app.AppViewModelFactory;
import com.dalvolor.eschool.bean.UserBean;
import com.dalvolor.eschool.config.AppConfig;
import com.dalvolor.eschool.model.DataSourceRepository;
import com.dalvolor.eschool.model.data.api.ApiService;
import com.dalvolor.eschool.model.data.api.RetrofitClient;
import com.dalvolor.eschool.model.data.http.HttpDataSourceImpl;
import com.dalvolor.eschool.model.data.local.LocalDataSourceImpl;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import me.goldze.mvvmhabit.http.BaseResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/**
 * Runs each test with the backend stand-in on port 80 (the hosts file points the app's server
 * names at it) and with the app's singletons built afresh.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StubServer server;
    protected final Host host = new Host();

    @Before
    public void startServer() throws Exception {
        System.setProperty("stub.log", "false");
        server = StubServer.start(80);
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // The default view-model factory keeps the first test's Application for the whole run.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        AppViewModelFactory.destroyInstance();
        DataSourceRepository.destroyInstance();
        HttpDataSourceImpl.destroyInstance();
        LocalDataSourceImpl.destroyInstance();
    }

    /** Lets the main looper and background work run until the condition holds, for 10 s at most. */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not met in time");
    }

    /** The visible view showing exactly that text, under the given view. */
    protected static View withText(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view showing that text on the screen, or the clickable view holding it. */
    protected static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    protected static void tap(View root, String text) {
        View view = withText(root, text);
        if (view == null) {
            fail("no view shows " + text);
        }
        Host.click(view);
    }

    /** The binding of the activity's content. */
    protected static <T extends ViewDataBinding> T bindingOf(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Lets the host run (frames, background work, screens asked for) until the condition holds. */
    protected void until(Callable<Boolean> condition) {
        waitFor(() -> {
            host.settle(50);
            return condition.call();
        });
    }

    protected static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Callable<Boolean> toastIs(final String text) {
        return () -> text.equals(ShadowToast.getTextOfLatestToast());
    }

    /** Logs the seeded user in through the app's own repository and keeps what LoginViewModel keeps. */
    protected static UserBean loggedIn(String name, String password, int roleCode) {
        ApiService api = RetrofitClient.getInstance().create(ApiService.class);
        BaseResponse<UserBean> response = api.login(name, password, roleCode, AppConfig.APP_SECRET).blockingFirst();
        UserBean user = response.getData();
        LocalDataSourceImpl local = LocalDataSourceImpl.getInstance();
        local.saveUserName(name, roleCode);
        local.saveToken(user.getToken());
        local.saveUserId(user.getId() + "");
        local.saveUserInfo(user);
        local.saveRoleCode(user.getRole_code());
        return user;
    }

    /** Starts the activity that the given one asked for, as the system would. */
    protected static <T extends Activity> T startNext(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            fail("expected " + expected.getSimpleName() + " to start, got " + next);
        }
        ActivityController<T> controller = Robolectric.buildActivity(expected, next);
        return controller.setup().get();
    }
}
