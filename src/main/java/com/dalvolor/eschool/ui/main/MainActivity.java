/*
 * Hosts the app's three-tab main screen: it builds one fragment per tab, swaps them in a single
 * container as the bottom tab strip changes, and tints the status bar per tab. initData runs
 * fragment setup before the tab strip is built, so tab indexes 0, 1 and 2 line up with list
 * positions, then asks the view model to check for an app update and requests storage permission.
 * A logout event on the RxBus replaces this screen with the login screen. onResume loads the
 * OpenCV native library each time the activity comes forward, and a double back press sends the
 * user to the launcher instead of finishing.
 */
package com.dalvolor.eschool.ui.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.MenuItem;

import com.dalvolor.eschool.R;
import com.dalvolor.eschool.databinding.ActivityMainBinding;
import com.dalvolor.eschool.event.LogoutRxEvent;
import com.dalvolor.eschool.ui.eyehelp.EyehelpIndexFragment;
import com.dalvolor.eschool.ui.home.HomeIndexFragment;
import com.dalvolor.eschool.ui.login.LoginActivity;
import com.dalvolor.eschool.ui.mine.MineIndexFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import org.opencv.android.BaseLoaderCallback;
import org.opencv.android.LoaderCallbackInterface;
import org.opencv.android.OpenCVLoader;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> implements NavigationView.OnNavigationItemSelectedListener {
    private NavigationController mNavigationController;
    /**
     * Prefix for fragment tags; appending the tab index gives each tab's fragment its own tag,
     * which the tab listener uses to find fragments already added.
     */
    private static String FRAGMENT_FLAG = "mainactivity_fragment_flag_";
    /**
     * Fragments in tab order; position n must match the nth tab item added in initBottomTab.
     */
    private List<Fragment> mFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Swipe-to-go-back is turned off so a swipe cannot dismiss this root screen.
        SwipeBackHelper.getCurrentPage(this)
                .setSwipeBackEnable(false);
    }

    @Override
    public void initData() {
        // Fragments must exist before the tab strip is built, because tab selection reads
        // mFragments by index.
        initFragment();
        initBottomTab();
        viewModel.updateApp();
        requestSdCardPermissions();
    }

    private void initFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        mFragments = new ArrayList<>();
        mFragments.add(new HomeIndexFragment());
        mFragments.add(new EyehelpIndexFragment());
        mFragments.add(new MineIndexFragment());
        //默认显示第一页
        transaction.replace(R.id.frameLayout, mFragments.get(0), FRAGMENT_FLAG + 0);
        // Lets the commit go through even if state was already saved, at the cost of the change
        // being missing from that saved state.
        transaction.commitAllowingStateLoss();
    }

    private void initBottomTab() {
        // Items are added in the same order as mFragments, and the strip's index is used by the
        // listener below as both list position and tag suffix.
        mNavigationController = binding.pagerBottomTab.material()
                .addItem(R.mipmap.tab_home_normal, R.mipmap.tab_home_act, getResources().getString(R.string.module_home), getResources().getColor(R.color.meTopBarColor))
                .addItem(R.mipmap.tab_eye_normal, R.mipmap.tab_eye_act, getResources().getString(R.string.module_eyehelp), getResources().getColor(R.color.meTopBarColor))
                .addItem(R.mipmap.tab_mine_normal, R.mipmap.tab_mine_act, getResources().getString(R.string.module_mine), getResources().getColor(R.color.meTopBarColor))
                .setDefaultColor(ContextCompat.getColor(MainActivity.this, R.color.homeTabSelected))
                .build();

        //添加Tab按钮的点击监听
        mNavigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            // Hides the previous tab's fragment and either shows the new one or, on first visit,
            // adds it, so each fragment keeps its state while hidden. For example, the first
            // switch from tab 0 to tab 1 finds no fragment with tag suffix 1, so mFragments.get(1)
            // is added; switching back later hides it and shows the fragment tagged with suffix 0.
            @Override
            public void onSelected(int index, int old) {
                FragmentManager fm = MainActivity.this.getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                Fragment fragment = fm.findFragmentByTag(FRAGMENT_FLAG + index);
                Fragment oldFragment = fm.findFragmentByTag(FRAGMENT_FLAG + old);
                if (null != oldFragment) {
                    transaction.hide(oldFragment);
                }
                if (null == fragment) {
                    transaction.add(R.id.frameLayout, mFragments.get(index), FRAGMENT_FLAG + index);
                } else {
                    transaction.show(fragment);
                }
                transaction.commitAllowingStateLoss();
                // Only the third tab (index 2) gets light status bar icons; the other tabs get
                // dark ones.
                if (index==2){
                    //设置状态栏图标为白色
                    ImmersionBar.with(MainActivity.this).statusBarDarkFont(false).init();
                }else{
                    //设置状态栏图标为黑色，并且指定透明度
                    ImmersionBar.with(MainActivity.this).statusBarDarkFont(true,0.2f).init();
                }
            }

            // Selecting the tab already shown does nothing.
            @Override
            public void onRepeat(int index) {
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //注册RxBus
        RxBus.getDefault().toObservable(LogoutRxEvent.class)
                .compose(this.<LogoutRxEvent>bindToLifecycle())
                .subscribe(new Consumer<LogoutRxEvent>() {
                    @Override
                    public void accept(LogoutRxEvent logoutEvent) throws Exception {
                        // Opens login and finishes this activity so back does not return to the
                        // main screen.
                        startActivity(LoginActivity.class);
                        finish();
                    }
                });
    }

    /**
     * Reports every navigation item as handled without acting on it.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        return true;
    }

    /**
     * Time of the last back press that showed the exit hint; 0 means none yet, so the first press
     * always shows the hint.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Two back presses within 2000 ms leave the app. A press at 10000 ms stores 10000; a
            // press at 11500 ms is 1500 ms later, so the user is sent home; a press at 12500 ms
            // would instead show the hint again and reset the stored time.
            if (System.currentTimeMillis() - exitTime > 2000) {
                ToastUtils.showShort("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                // Goes to the launcher rather than finishing, so this activity is not destroyed.
                toHomeScreen(MainActivity.this);
            }
            // Consuming the event stops the default back handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Starts the system home screen in a new task, which puts this app in the background without
     * closing it.
     */
    public static void toHomeScreen(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_HOME);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initDebug tries to load the native library bundled with the app; only if that fails is
        // the async load through the OpenCV manager started. On success the callback is invoked
        // directly, so both paths end in the same handler.
        if (!OpenCVLoader.initDebug()) {//本地库未加载时异步加载
            OpenCVLoader.initAsync("3.4.7", this, mLoaderCallback);
        } else {
            mLoaderCallback.onManagerConnected(LoaderCallbackInterface.SUCCESS);
        }
    }

    /**
     * On SUCCESS nothing more is needed; any other status goes to BaseLoaderCallback's default
     * handling.
     */
    private BaseLoaderCallback mLoaderCallback = new BaseLoaderCallback(this) {
        @Override
        public void onManagerConnected(int status) {

            switch (status) {
                case SUCCESS:
                    break;
                default:
                    super.onManagerConnected(status);
                    break;
            }
        }
    };

    /**
     * 获取sd卡读写权限
     */
    private void requestSdCardPermissions() {
        RxPermissions mRxPermissions = new RxPermissions(this);
        // RxPermissions shows the system prompt only while the permission is not yet granted.
        mRxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
