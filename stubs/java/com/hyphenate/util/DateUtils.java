/** Stand-in for the Hyphenate IM SDK: date helpers. */
package com.hyphenate.util;

import java.util.Locale;

public class DateUtils {
    /** A length in milliseconds as mm:ss. */
    public static String toTime(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
