// Stand-in for othershe CalendarView's OnSingleChooseListener (com.othershe:CalendarView), which no
// registry serves: told the day cell tapped and its date.
package com.othershe.calendarview.listener;

import android.view.View;

import com.othershe.calendarview.bean.DateBean;

public interface OnSingleChooseListener {
    void onSingleChoose(View view, DateBean date);
}
