package app.common.text.format;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Formats a date with a SimpleDateFormat pattern in the default locale and time zone.
 */
public class DateFormatter {

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }
}
