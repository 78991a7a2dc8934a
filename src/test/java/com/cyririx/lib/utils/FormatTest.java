/*
 * Checks Format's number text: grouped coins with two decimals, counts with K and M units, and the
 * separator choice in setKMB.
 */
package com.cyririx.lib.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FormatTest {

    @Test
    public void coinsAndCountsAreShownWithGroupingAndUnits() {
        assertEquals("1,234.50", Format.formatDouble(1234.5));
        // Zero shows as empty text, not as "0". A count below 1000 stays plain, and 1500 becomes
        // 1.50K.
        assertEquals("", Format.formatCount(0));
        assertEquals("999", Format.formatCount(999));
        assertEquals("1.50K", Format.formatCount(1500));
        assertEquals("2.50M", Format.formatCount(2_500_000));
    }

    @Test
    public void aSeparatorOtherThanCommaTurnsGroupingIntoDots() {
        // Any separator other than a comma gives dots between the thousands groups.
        assertEquals("1.234.567", Format.setKMB(1234567f, "."));
        assertEquals("1,234,567", Format.setKMB(1234567f, ","));
    }
}
