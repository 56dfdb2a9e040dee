/*
 * Checks that DateTimeUtil.formatData takes seconds since the epoch and returns an empty string
 * for zero.
 */
package com.dalvolor.eschool.util;

import static org.junit.Assert.assertEquals;

import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateTimeUtilTest {
    @Test
    public void formatsSecondsAndLeavesZeroEmpty() {
        // With UTC as the default zone, 86460 s (one day plus 60 s) formats as 1970-01-02 00:01 on
        // any machine.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        assertEquals("1970-01-02 00:01", DateTimeUtil.formatData("yyyy-MM-dd HH:mm", 86460));
        assertEquals("", DateTimeUtil.formatData("yyyy-MM-dd", 0));
    }
}
