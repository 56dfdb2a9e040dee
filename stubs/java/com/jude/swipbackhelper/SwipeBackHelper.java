// Stand-in for SwipeBackHelper (com.jude:swipebackhelper), which no registry serves: hands out the
// swipe-back page of an activity. The app only ever switches swipe-back off, and no activity
// here closes by an edge swipe.
package com.jude.swipbackhelper;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

public class SwipeBackHelper {
    private static final Map<Activity, SwipeBackPage> PAGES = new WeakHashMap<>();

    public static SwipeBackPage getCurrentPage(Activity activity) {
        SwipeBackPage page = PAGES.get(activity);
        if (page == null) {
            page = new SwipeBackPage();
            PAGES.put(activity, page);
        }
        return page;
    }
}
