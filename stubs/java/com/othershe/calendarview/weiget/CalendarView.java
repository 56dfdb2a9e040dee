// Stand-in for othershe CalendarView (com.othershe:CalendarView), which no registry serves: one
// month as six weeks of day cells (Sunday first), turned by lastMonth / nextMonth; tapping a day
// selects it and reports it (a day of a neighbouring month also turns to that month).
package com.othershe.calendarview.weiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;
import com.othershe.calendarview.utils.CalendarUtil;

import java.util.Arrays;
import java.util.Calendar;

public class CalendarView extends LinearLayout {
    private int year;
    private int month;
    private int[] chosen;
    private TextView chosenCell;
    private OnPagerChangeListener pagerChangeListener;
    private OnSingleChooseListener singleChooseListener;

    /**
     * The AttributeSet is not read, and the months are plain rows of cells, so a swipe does not
     * turn the month here, unlike othershe CalendarView, whose months sit in a ViewPager that a
     * swipe turns.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int[] today = CalendarUtil.getCurrentDate();
        year = today[0];
        month = today[1];
    }

    /** The month shown first, as "year.month". */
    public CalendarView setInitDate(String date) {
        String[] d = date.split("\\.");
        year = Integer.parseInt(d[0]);
        month = Integer.parseInt(d[1]);
        return this;
    }

    /** The day selected at first, as "year.month.day". */
    public CalendarView setSingleDate(String date) {
        String[] d = date.split("\\.");
        chosen = new int[]{Integer.parseInt(d[0]), Integer.parseInt(d[1]), Integer.parseInt(d[2])};
        return this;
    }

    public void init() {
        build();
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        pagerChangeListener = listener;
    }

    public void setOnSingleChooseListener(OnSingleChooseListener listener) {
        singleChooseListener = listener;
    }

    public void lastMonth() {
        turn(-1);
    }

    public void nextMonth() {
        turn(1);
    }

    private void turn(int months) {
        int m = year * 12 + month - 1 + months;
        year = m / 12;
        month = m % 12 + 1;
        build();
        if (pagerChangeListener != null) {
            pagerChangeListener.onPagerChanged(new int[]{year, month});
        }
    }

    private void build() {
        removeAllViews();
        chosenCell = null;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - c.get(Calendar.DAY_OF_WEEK));
        int minHeight = (int) (40 * getResources().getDisplayMetrics().density);
        for (int week = 0; week < 6; week++) {
            LinearLayout row = new LinearLayout(getContext());
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
            for (int day = 0; day < 7; day++) {
                int[] solar = {c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
                int after = Integer.signum(solar[0] * 12 + solar[1] - year * 12 - month);
                final DateBean bean = new DateBean(solar, after + 1);
                final TextView cell = new TextView(getContext());
                cell.setText(String.valueOf(solar[2]));
                cell.setGravity(Gravity.CENTER);
                cell.setMinHeight(minHeight);
                cell.setTag(bean);
                cell.setOnClickListener(v -> choose(cell, bean));
                style(cell);
                row.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
    }

    private void style(TextView cell) {
        DateBean bean = (DateBean) cell.getTag();
        boolean selected = Arrays.equals(chosen, bean.getSolar());
        if (selected) {
            chosenCell = cell;
        }
        cell.setBackgroundColor(selected ? 0xFF44CCA4 : Color.TRANSPARENT);
        cell.setTextColor(selected ? Color.WHITE : bean.getType() == 1 ? 0xFF333333 : 0xFFBBBBBB);
    }

    private void choose(TextView cell, DateBean bean) {
        TextView old = chosenCell;
        chosen = bean.getSolar();
        if (old != null) {
            style(old);
        }
        style(cell);
        if (singleChooseListener != null) {
            singleChooseListener.onSingleChoose(cell, bean);
        }
        if (bean.getType() != 1) {
            turn(bean.getType() - 1);
        }
    }
}
