package com.caldevo.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    @Test
    public void md5IsLowercaseHexOfThirtyTwoDigits() {
        // 0x01 in the digest keeps its leading zero
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Util.md5("abc"));
        assertEquals("", Util.md5(""));
        assertEquals("", Util.md5(null));
    }
}
