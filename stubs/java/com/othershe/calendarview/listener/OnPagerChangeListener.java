// Stand-in for othershe CalendarView's OnPagerChangeListener (com.othershe:CalendarView), which no
// registry serves: told the {year, month} of the month the calendar turned to.
package com.othershe.calendarview.listener;

public interface OnPagerChangeListener {
    void onPagerChanged(int[] date);
}
