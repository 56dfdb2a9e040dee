/*
 * Formats a time given in seconds since the epoch with a SimpleDateFormat pattern in the default
 * zone; zero returns an empty string.
 */
package com.dalvolor.eschool.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTimeUtil {

    public static String formatData(String pattern, long date) {

        if (date == 0) return "";
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        Date curDate = new Date(date * 1000);//秒转毫秒
        String format = formatter.format(curDate);
        return format;

    }
}
