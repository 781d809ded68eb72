/*
 * A static helper that formats a string and sets it on one RemoteViews text view; the private
 * constructor keeps it from being instantiated.
 */
package app.widget;

import android.widget.RemoteViews;

import java.util.Arrays;
import java.util.Locale;

/**
 * Formats a text for a widget view: String.format(locale, format, first count args) set as the text
 * of viewId in views.
 */
public final class RemoteViewsText {

    private RemoteViewsText() {
    }

    /**
     * label names the formatted value in the error thrown if the format gives no text; the widgets
     * pass "format(...)".
     */
    public static void formatInto(Object[] args, int count, Locale locale, String format, String label,
                                  RemoteViews views, int viewId) {
        // copyOf trims args to count or pads them with nulls: with three args and count 2, a third
        // placeholder in format throws.
        String text = String.format(locale, format, Arrays.copyOf(args, count));
        if (text == null) {
            throw new NullPointerException(label);
        }
        views.setTextViewText(viewId, text);
    }
}
