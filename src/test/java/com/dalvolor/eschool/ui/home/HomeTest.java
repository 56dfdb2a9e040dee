/*
 * Checks the home tab of Main: its type tabs, the ad banner, the recommended and per-type news
 * lists, ad taps, paging and errors. The @Before step logs in, builds Main and waits for the tabs,
 * the recommended list and its ads. The helpers find the tab layout, the pager, the child fragment
 * for a type id and its view model and list, where type id "-1" is the recommended tab. Started
 * intents are read from the application's shadow, passing over Main's update and permission
 * requests.
 */
package com.dalvolor.eschool.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.ViewModelProviders;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvolor.eschool.AppTestBase;
import com.dalvolor.eschool.Host;
import com.dalvolor.eschool.R;
import com.dalvolor.eschool.bean.AdBean;
import com.dalvolor.eschool.ui.common.X5WebViewActivity;
import com.dalvolor.eschool.ui.main.MainActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class HomeTest extends AppTestBase {
    /**
     * The home fragment, found by Main's fragment tag; every helper lookup starts from its view.
     */
    private Fragment home;

    /** Main as it opens after login, with the home tabs, the ads and the first recommended page loaded. */
    @Before
    public void openHome() {
        loggedIn("xs001", "123456", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = main.getSupportFragmentManager().findFragmentByTag("mainactivity_fragment_flag_0");
        // Waits for a second tab title, a non-empty recommended list and a set ad list, so every
        // test starts from loaded content.
        waitFor(() -> tabs().getTitleView(1) != null && list("-1").getAdapter().getItemCount() > 0
                && viewModel("-1").adList.getValue() != null);
    }

    @Test
    public void homeShowsTypeTabsAdsAndRecommendedNewsAndOpensAnArticle() {
        String[] titles = {"推荐", "护眼知识", "近视防控", "学校动态", "家长课堂"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs().getTitleView(i).getText().toString());
        }
        // Only the first tab may be styled as selected.
        assertSelected(0);
        View banner = home.getView().findViewById(R.id.banner);
        // The banner's first child holds the ad pages and its second the current ad's title.
        ViewGroup adPages = (ViewGroup) ((ViewGroup) banner).getChildAt(0);
        // The first page counts as shown only once its image has been set.
        waitFor(() -> adPages.getChildCount() > 0 && ((ImageView) adPages.getChildAt(0)).getDrawable() != null);
        assertEquals("春季护眼行动", ((TextView) ((ViewGroup) banner).getChildAt(1)).getText().toString());

        RecyclerView list = list("-1");
        assertEquals(10, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("置顶：护眼小常识二十条", text(first, R.id.tv_title));
        assertEquals("532", text(first, R.id.tv_view));
        // Id -1 reads the time at the end of the item's bottom row, which must match the date
        // pattern of the regex.
        assertTrue(text(first, -1).matches("2024-0[56]-\\d\\d"));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_top).getVisibility());
        // The second item is checked through the view model's list rather than through a view.
        assertEquals("儿童青少年近视防控指南", ((ItemMultiImgViewModel) viewModel("-1").observableList.get(1)).info.getInfo_title());

        first.performClick();
        // An always-true condition makes waitFor a single pass, so the click's effects are in
        // before the intent is read.
        waitFor(() -> true);
        Intent article = nextStarted();
        assertEquals(X5WebViewActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("置顶：护眼小常识二十条", article.getStringExtra("title"));
        assertEquals("http://api.example/web/info.html?id=1", article.getStringExtra("url"));
    }

    @Test
    public void tappedOrSwipedTabIsStyledAndEachTypeTabListsItsInfosWithTheirLayouts() {
        // Tab 2 is chosen by tapping its title and tab 1 by swiping the pager; the styling must
        // follow both.
        tabs().getTitleView(2).performClick();
        waitFor(() -> pager().getCurrentItem() == 2);
        assertSelected(2);
        pager().setCurrentItem(1, true);
        waitFor(() -> pager().getCurrentItem() == 1);
        assertSelected(1);

        // The type "1" list must use the multiple-image layout for items with 2 or 3 images and
        // the single layout otherwise.
        RecyclerView list = list("1");
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        assertEquals(R.layout.adapter_item_multiple, adapter.getItemViewType(0)); // 3 images, stuck
        assertEquals(R.layout.adapter_item_single, adapter.getItemViewType(1));   // 1 image
        assertEquals(R.layout.adapter_item_multiple, adapter.getItemViewType(2)); // 2 images
        assertEquals(R.layout.adapter_item_single, adapter.getItemViewType(6));   // no image
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tv_top).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.tv_top).getVisibility());
        assertEquals("什么是20-20-20护眼法则", text(list.getChildAt(1), R.id.tv_title));
        waitFor(() -> list("2").getChildCount() > 0);
        assertEquals("儿童青少年近视防控指南", text(list("2").getChildAt(0), R.id.tv_title));
    }

    @Test
    public void adTapOpensTheWebPageOrPlaysTheVideo() throws Exception {
        // Type 1 opens redirect_url when longer than 5 characters, attach_url otherwise.
        assertEquals("http://api.example/web/ad_1.html", tapAd("{type:1,redirect_url:'http://api.example/web/ad_1.html',attach_url:'a'}").getStringExtra("url"));
        // "12345" is exactly 5 characters, not longer than 5, so attach_url is opened.
        assertEquals("http://a.b/p", tapAd("{type:1,title:'t',redirect_url:'12345',attach_url:'http://a.b/p'}").getStringExtra("url"));
        // Type 2 plays redirect_url unless it is shorter than 5 characters; no player, no intent.
        assertNull(tapAd("{type:2,redirect_url:'',attach_url:'http://a.b/v.mp4'}"));
        // Registering a player lets the video intent find an activity to start.
        Host.addVideoPlayer(new ComponentName("some.player", "some.player.Play"));
        // "1234" is shorter than 5, so attach_url is played.
        Intent video = tapAd("{type:2,redirect_url:'1234',attach_url:'http://a.b/v.mp4'}");
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("http://a.b/v.mp4", video.getDataString());
        assertEquals("video/*", video.getType());
        // "12345" is not shorter than 5, so redirect_url itself is played.
        assertEquals("12345", tapAd("{type:2,redirect_url:'12345',attach_url:'http://a.b/v.mp4'}").getDataString());
    }

    @Test
    public void refreshReplacesLoadMoreAppendsAnEmptyPageKeepsThePageAndAnErrorIsShown() throws Exception {
        HomeContentViewModel vm = viewModel("-1");
        // The second page adds one item, 10 to 11; the third is empty, which shows the end tip and
        // keeps 11.
        vm.onLoadMoreCommand.execute();
        waitFor(() -> list("-1").getAdapter().getItemCount() == 11);
        assertEquals("假性近视可以恢复吗", ((ItemMultiImgViewModel) vm.observableList.get(10)).info.getInfo_title());
        vm.onLoadMoreCommand.execute();
        waitFor(toastIs(RuntimeEnvironment.getApplication().getString(R.string.ref_end_tip)));
        assertEquals(11, vm.observableList.size());
        Field page = HomeContentViewModel.class.getDeclaredField("mPage");
        page.setAccessible(true);
        // mPage is the next page to ask for: 2 after the first load, 3 after the second, and
        // unchanged by the empty page.
        assertEquals(3, page.get(vm));

        ((TwinklingRefreshLayout) tab("-1").getView().findViewById(R.id.twinklingRefreshLayout)).startRefresh();
        // A refresh reloads page 1 and replaces the list, bringing the count back to 10 and mPage
        // to 2.
        waitFor(() -> page.get(vm).equals(2));
        assertEquals(10, vm.observableList.size());

        HomeContentViewModel type = viewModel("1");
        // An unknown type id is expected to be refused with the toast "数据错误:6".
        type.typeId.set("99");
        type.onRefreshCommand.execute();
        waitFor(toastIs("数据错误:6"));
    }


    /** Shows the one ad on the banner, taps it and returns what it asked to start, if anything. */
    private Intent tapAd(String json) {
        // Gson's fromJson reads leniently, which accepts the single quotes and unquoted keys used
        // here.
        AdBean ad = new Gson().fromJson(json, AdBean.class);
        // Setting a one-ad list rebuilds the banner with a single page.
        viewModel("-1").adList.setValue(Collections.singletonList(ad));
        ViewGroup pages = (ViewGroup) ((ViewGroup) tab("-1").getView().findViewById(R.id.banner)).getChildAt(0);
        waitFor(() -> pages.getChildCount() == 1);
        pages.getChildAt(0).performClick();
        waitFor(() -> true);
        return nextStarted();
    }

    /** The next activity asked for other than the update dialog and the permission request of Main. */
    private static Intent nextStarted() {
        Intent next;
        do {
            // Loops until an intent that is neither a permission request nor for
            // VersionDialogActivity, or until none is left and null is returned.
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())
                || next.getComponent() != null && next.getComponent().getClassName().endsWith("VersionDialogActivity")));
        return next;
    }

    private void assertSelected(int position) {
        for (int i = 0; i < 5; i++) {
            TextView title = tabs().getTitleView(i);
            // The selected tab is 20sp, its pixel size divided by scaledDensity; every other tab
            // must be a different size and not bold.
            assertEquals(i == position, title.getTextSize() / title.getResources().getDisplayMetrics().scaledDensity == 20f);
            assertEquals(i == position, title.getTypeface() != null && title.getTypeface().getStyle() == Typeface.BOLD);
        }
    }

    private SlidingTabLayout tabs() {
        return home.getView().findViewById(R.id.tab_layout);
    }

    private ViewPager pager() {
        return home.getView().findViewById(R.id.viewPager);
    }

    private Fragment tab(String typeId) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            // Only fragments with a view count, so a tab whose view the pager has not built is not
            // found.
            if (typeId.equals(f.getArguments().getString("type_id")) && f.getView() != null) {
                return f;
            }
        }
        throw new AssertionError("no tab " + typeId);
    }

    private HomeContentViewModel viewModel(String typeId) {
        return ViewModelProviders.of(tab(typeId)).get(HomeContentViewModel.class);
    }

    private RecyclerView list(String typeId) {
        View root = tab(typeId).getView();
        RecyclerView list = root.findViewById(R.id.rc_view);
        // When the tab has no rc_view, the list is the refresh layout's first child.
        return list != null ? list : (RecyclerView) ((ViewGroup) root.findViewById(R.id.twinklingRefreshLayout)).getChildAt(0);
    }

    /** The text of the view with that id in the item, or (id -1) of the time, the last text of its bottom row. */
    private static String text(View item, int id) {
        // For id -1, or an id not found in the item, the last child of the row holding tv_view is
        // read.
        TextView view = id != -1 ? item.findViewById(id) : null;
        if (view == null) {
            ViewGroup row = (ViewGroup) item.findViewById(R.id.tv_view).getParent();
            view = (TextView) row.getChildAt(row.getChildCount() - 1);
        }
        return view.getText().toString();
    }
}
