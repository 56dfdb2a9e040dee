// Stand-in for TwinklingRefreshLayout (com.lcodecore:tkrefreshlayout), which no registry serves:
// a frame around one scrolling child. Pulling down at its top (or startRefresh) refreshes, pulling
// up at its end loads more; the header / bottom view shows until the matching finish call.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {
    private final int touchSlop;
    private View headerView;
    private View bottomView;
    private RefreshListenerAdapter listener;
    private boolean refreshing;
    private boolean loading;
    /** startRefresh came before any listener: the listener hears it when set. */
    private boolean refreshPending;
    private float downY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int pull;

    /**
     * The layout's tr_ XML attributes are never read here, unlike TwinklingRefreshLayout, which
     * configures itself from them; the AttributeSet only reaches the superclass.
     */
    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHeaderView(View view) {
        headerView = swap(headerView, view, Gravity.TOP, refreshing);
    }

    public void setBottomView(View view) {
        bottomView = swap(bottomView, view, Gravity.BOTTOM, loading);
    }

    private View swap(View old, View view, int gravity, boolean shown) {
        removeView(old);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        show(view, shown);
        return view;
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
        if (refreshPending && listener != null) {
            refreshPending = false;
            listener.onRefresh(this);
        }
    }

    public void startRefresh() {
        if (!refreshing) {
            refreshing = true;
            show(headerView, true);
            if (listener != null) {
                listener.onRefresh(this);
            } else {
                refreshPending = true;
            }
        }
    }

    public void finishRefreshing() {
        refreshing = false;
        show(headerView, false);
    }

    public void finishLoadmore() {
        loading = false;
        show(bottomView, false);
    }

    private static void show(View view, boolean shown) {
        if (view != null) {
            view.setVisibility(shown ? VISIBLE : GONE);
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != headerView && getChildAt(i) != bottomView) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /** Whether the view, or a scrolling view inside it, can still scroll that way (-1 up, 1 down). */
    private static boolean canScroll(View view, int direction) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        boolean can = view.canScrollVertically(direction);
        for (int i = 0; !can && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            can = canScroll(((ViewGroup) view).getChildAt(i), direction);
        }
        return can;
    }

    private void track(MotionEvent ev) {
        float dy = ev.getY() - downY;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pull = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && pull == 0 && !refreshing && !loading) {
            if (dy > touchSlop && !canScroll(content(), -1)) {
                pull = 1;
            } else if (dy < -touchSlop && !canScroll(content(), 1)) {
                pull = -1;
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        track(ev);
        return pull != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        float dy = ev.getY() - downY;
        View content = content();
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && pull != 0) {
            content.setTranslationY(dy / 2);
            show(pull > 0 ? headerView : bottomView, true);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && pull != 0) {
            content.setTranslationY(0);
            boolean released = action == MotionEvent.ACTION_UP && pull * dy > touchSlop;
            if (pull > 0 && released) {
                startRefresh();
            } else if (released) {
                loading = true;
                if (listener != null) {
                    listener.onLoadMore(this);
                }
            }
            show(headerView, refreshing);
            show(bottomView, loading);
            pull = 0;
        }
        return true;
    }
}
