/*
 * Static helpers with no state. Two of them set text on views (one inside RemoteViews, one on a
 * plain TextView), one chains RxJava schedulers, one starts a StringBuilder with two strings, and
 * one turns a status code of 0 into the error Kotlin raises for a null non-null parameter.
 */
package textformat;

import android.widget.RemoteViews;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;

/**
 * Text setters for widget and notification views, the io/computation subscription step of the
 * repositories and view models, and the status check of app.core.Resource.
 */
public final class TextFormatter {

    private TextFormatter() {
    }

    /** Sets "value + suffix" (e.g. "21°", "40%") as the text of a view inside remote views. */
    public static void setTextWithSuffix(Object value, String suffix, RemoteViews views, int viewId) {
        // String.valueOf shows a null value as the text null instead of throwing.
        views.setTextViewText(viewId, String.valueOf(value) + suffix);
    }

    /**
     * Sets the first {@code count} of {@code args} formatted with {@code format} in {@code locale}
     * as the text of the view; {@code expression} names the formatted value in the null check.
     */
    public static void formatTo(Object[] args, int count, Locale locale, String format, String expression,
                                TextView view) {
        // Only the first count arguments reach the formatter. A count larger than args pads with
        // nulls, and a negative count throws. Example: args {21, 5, x}, count 2, format "%d/%d"
        // gives "21/5".
        String text = String.format(locale, format, Arrays.copyOf(args, count));
        // Throws NullPointerException naming expression when text is null.
        Intrinsics.checkNotNullExpressionValue(text, expression);
        view.setText(text);
    }

    /**
     * Subscribes the source on {@code scheduler} and delivers to the subscriber on the main thread,
     * where the callers set their LiveData; {@code schedulerName} (e.g. "io()") names the scheduler
     * in the null check.
     */
    public static <T> Observable<T> applySchedulers(Scheduler scheduler, String schedulerName,
                                                    Scheduler subscribeScheduler, Observable<T> source) {
        // Only scheduler goes through the null check. The stream subscribes on subscribeScheduler,
        // and observeOn moves its emissions to the main thread.
        Intrinsics.checkNotNullExpressionValue(scheduler, schedulerName);
        return source.subscribeOn(subscribeScheduler).observeOn(AndroidSchedulers.mainThread());
    }

    /** A builder that starts with {@code first} followed by {@code second}. */
    public static StringBuilder startBuilder(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }

    /**
     * Non-null check of a resource status held as its code: 0 stands for a missing status, the
     * statuses themselves are 1 and up.
     */
    public static void checkStatus(int status, String paramName) {
        // Example: checkStatus(0, "status") throws a message ending in status. Any other code
        // passes, negative ones included.
        if (status == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }
}
