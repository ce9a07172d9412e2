/* Stand-in for the helper library com.wrq.library (not served by any registry): time text. */
package com.wrq.library.utils;

import java.util.Locale;

public class TimeUtils {
    /** Milliseconds as minutes:seconds, e.g. 90000 → "01:30". */
    public static String formatTime(long millis) {
        return String.format(Locale.US, "%02d:%02d", millis / 60000, millis / 1000 % 60);
    }
}
