/*
 * Stand-in for the zeta document SDK's date helper, part of the vendor ID-verification SDK, which can't be had.
 */
package com.drabelio.zeta.platform.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtil {
    private DateUtil() {
    }

    /** The current time in the given pattern. */
    public static String getDateFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }
}
