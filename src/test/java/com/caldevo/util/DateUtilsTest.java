/*
 * Checks DateUtils parsing and day counting: a bare date parses as midnight of that day, text that
 * fails to parse yields the current time, and getTimes answers 0 for a string that does not fit
 * the pattern. getDays counts 25 hours forward as 2 days, 25 hours backward as -1, and answers 0
 * when the first date does not parse.
 */
package com.caldevo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    @Test
    public void parsesBothLengthsAndFallsBackToNow() throws Exception {
        SimpleDateFormat full = new SimpleDateFormat(DateUtils.YYYYMMDDHHMMSS);
        assertEquals(full.parse("2026-01-05 08:30:00"), DateUtils.parseToDate("2026-01-05 08:30:00"));
        assertEquals(full.parse("2026-01-05 00:00:00"), DateUtils.parseToDate("2026-01-05"));
        // Taken before the call, so a fallback to the current time must come out at or after it.
        long before = System.currentTimeMillis();
        assertTrue(DateUtils.parseToDate("not a date").getTime() >= before);
        assertEquals("01月05日", DateUtils.getFormatByStringDate("2026-01-05", "MM月dd日"));
        // Slashes do not fit the dashed pattern, so parsing fails.
        assertEquals(0, DateUtils.getTimes("05/01/2026", DateUtils.YYYYMMDDHHMMSS));
    }

    @Test
    public void dayCountsRoundUpForwardAndTowardZeroBackward() {
        assertEquals(1, DateUtils.getDays("2026-01-05 08:00:00", "2026-01-06 08:00:00"));
        assertEquals(2, DateUtils.getDays("2026-01-05 08:00:00", "2026-01-06 09:00:00"));
        assertEquals(-1, DateUtils.getDays("2026-01-06 09:00:00", "2026-01-05 08:00:00"));
        assertEquals(0, DateUtils.getDays("yesterday", "2026-01-05 08:00:00"));
    }
}
