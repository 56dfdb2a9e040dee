// Stand-in for SwipeBackHelper's SwipeBackPage (com.jude:swipebackhelper), which no registry
// serves: whether an activity may be closed by swiping from its left edge.
package com.jude.swipbackhelper;

public class SwipeBackPage {
    private boolean swipeBackEnable = true;

    public SwipeBackPage setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
        return this;
    }
}
