package app.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import settings.AppSettings;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class DateFormatUtils {
    public static String getDayName(long time, TimeZone timeZone, int style) {
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(time);
            // The location's zone is used only when one is given and the setting is on; otherwise
            // the device zone applies.
            cal.setTimeZone((timeZone == null || !AppSettings.useLocationTimeZone()) ? TimeZone.getDefault() : timeZone);
            String name = cal.getDisplayName(Calendar.DAY_OF_WEEK, style, Locale.getDefault());
            // Any failure or missing name yields an empty string instead of an exception.
            return name != null ? name : "";
        }
        catch (Exception e) {
            // ignored
        }

        return "";
    }

    public static String formatDate(long time, String format, TimeZone timeZone) {
        // A new formatter per call, since SimpleDateFormat is not thread-safe.
        DateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        if (timeZone != null && AppSettings.useLocationTimeZone()) {
            dateFormat.setTimeZone(timeZone);
        }
        else {
            dateFormat.setTimeZone(TimeZone.getDefault());
        }

        String formatted = dateFormat.format(cal.getTime());
        return formatted;
    }

    public static String formatShortDate(long time, TimeZone timeZone) {
        // Date format setting 0 puts the day first, e.g. 5 March prints as 05/3; any other value
        // gives 3/05.
        return formatDate(time, AppSettings.getDateFormat() == 0 ? "dd/M" : "M/dd", timeZone);
    }

    public static boolean isMetric() {
        // True for the 12-hour clock (hour system 0), which the callers show as "h a"; 24-hour is 1.
        return AppSettings.getTimeFormat() == 0;
    }

    public static final Lazy formatter = LazyKt.lazy(FormatterFactory.INSTANCE);

    /** The shared formatter under the name the widgets read it by (see {@link #formatter}). */
    public static final Lazy FORMAT_HOLDER = formatter;

    /** Whether the app's clock setting is 12-hour (K_TIME_FORMAT 0; 1 is 24-hour). */
    public static boolean is12HourFormat() {
        return AppSettings.getTimeFormat() == 0;
    }

    /** The time formatted with pattern in the location's zone or the device zone (see {@link #formatDate}). */
    public static String format(long time, String pattern, TimeZone timeZone) {
        return formatDate(time, pattern, timeZone);
    }

    public static final class FormatterFactory extends Lambda implements Function0 {
        public static final FormatterFactory INSTANCE = new FormatterFactory();

        public FormatterFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // The empty pattern is created once, lazily, on first use of the shared formatter.
            return new SimpleDateFormat("", Locale.getDefault());
        }
    }
}
