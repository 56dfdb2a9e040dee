// Stand-in for othershe CalendarView's DateBean (com.othershe:CalendarView), which no registry
// serves: one day cell of the calendar.
package com.othershe.calendarview.bean;

public class DateBean {
    private final int[] solar;
    private final int type;

    /**
     * @param solar {year, month 1-12, day}
     * @param type  0 a day of the month before the shown one, 1 of the shown month, 2 of the month after
     */
    public DateBean(int[] solar, int type) {
        this.solar = solar;
        this.type = type;
    }

    public int[] getSolar() {
        return solar;
    }

    public int getType() {
        return type;
    }
}
