/*
 * Checks the text that AmapUtil gives for distances in metres and durations in seconds.
 */
package com.telravex.kernel.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class AmapUtilTest {

    @Test
    public void friendlyLengthsAndTimes() {
        // 12999 m gives "12公里", so whole kilometres are cut down rather than rounded.
        assertEquals("12公里", AmapUtil.getFriendlyLength(12999));
        assertEquals("1.2公里", AmapUtil.getFriendlyLength(1234));
        // 149 m gives "100米", rounded down to hundreds, while 3 m at the next line gives at least
        // "10米".
        assertEquals("100米", AmapUtil.getFriendlyLength(149));
        assertEquals("10米", AmapUtil.getFriendlyLength(3));
        // 3725 s is 1 h 2 min 5 s, and the leftover seconds are dropped.
        assertEquals("1小时2分钟", AmapUtil.getFriendlyTime(3725));
        assertEquals("2分钟", AmapUtil.getFriendlyTime(125));
        assertEquals("59秒", AmapUtil.getFriendlyTime(59));
    }
}
