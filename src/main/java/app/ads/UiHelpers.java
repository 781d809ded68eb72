/*
 * Static helpers for building strings, naming status and layer codes, looking up view model
 * factories, tinting images, wiring focus on edit texts and reading a binder from a Parcel. The
 * class is also a Firebase ComponentFactory that returns the Blocking-qualified
 * ScheduledExecutorService. It is also an RxJava ObservableTransformer, which
 * applyComposeTransform applies through compose.
 */
package app.ads;

import android.content.res.ColorStateList;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;

import androidx.lifecycle.ViewModelProvider;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import ui.ViewAction;

/** Shared view, string and stream helpers. */
public final class UiHelpers implements ComponentFactory, ObservableTransformer {

    /** The same as activityViewModelFactory, under the name most of its callers use. */
    public static ViewModelProvider.Factory beginFragmentTransaction(Fragment fragment, String expression) {
        return activityViewModelFactory(fragment, expression);
    }

    // States 1 to 3 yield false, 4 and 5 true; any other value is rejected.
    public static boolean isLateState(int state) {
        if (state == 1) return false;
        if (state == 2) return false;
        if (state == 3) return false;
        if (state == 4) return true;
        if (state != 5) throw null;
        return true;
    }

    public static LayoutInflater inflaterFor(RecyclerView view, String message) {
        // The inflater uses the RecyclerView's own context.
        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        return inflater;
    }

    public static String appendLabel(RecyclerView view, StringBuilder builder) {
        // Appends a space, the view, its adapter, its layout manager and its context, printing any
        // null as "null". The return value holds the builder's whole content, not only the new
        // part.
        builder.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
        return builder.toString();
    }

    public static String concatWithInts(String prefix, int first, String middle, int second) {
        // Example: ("a", 1, "-", 2) gives "a1-2".
        return new StringBuilder(prefix).append(first).append(middle).append(second).toString();
    }

    public static String concatPair(String first, String second) {
        // A null first throws, because StringBuilder(String) rejects null; a null second is
        // appended as "null".
        return new StringBuilder(first).append(second).toString();
    }

    public static String concatFive(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    public static StringBuilder builderWithInt(String prefix, int value, String suffix) {
        // The builder is returned open so callers can keep appending.
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder builderWithStrings(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static Locale setFormattedText(Object[] args, int count, Locale locale, String format, String message, TextView view) {
        // Only the first count args are used. Arrays.copyOf pads with nulls when count exceeds
        // args.length and throws when count is negative.
        String text = String.format(locale, format, Arrays.copyOf(args, count));
        view.setText(text);
        // Returns the default locale, not the locale used for formatting.
        return Locale.getDefault();
    }

    public static ViewModelProvider.Factory activityViewModelFactory(Fragment fragment, String message) {
        // requireActivity throws if the fragment is not attached, so call this only while
        // attached.
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        return factory;
    }

    @Override
    public Observable apply(Observable upstream) {
        // Errors end the stream quietly instead of reaching the subscriber.
        return upstream.onErrorResumeNext(Observable.empty());
    }

    public static Observable applyComposeTransform(Observable source) {
        // Each call builds a new UiHelpers, whose apply turns errors into an empty completion.
        return source.compose(new UiHelpers());
    }

    @Override
    public Object create(ComponentContainer container) {
        // Fetches the executor registered under the Blocking qualifier rather than creating one.
        return container.get(Qualified.qualified(Blocking.class, ScheduledExecutorService.class));
    }

    public static IObjectWrapper readBinderInterface(Parcel in) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(in.readStrongBinder());
        // The Parcel is recycled after the read, so the caller must not touch it again.
        in.recycle();
        return wrapper;
    }

    public static void setImageTint(ImageView view, String message, int color, ImageView target) {
        // valueOf builds a single-color list, so target shows the same tint in every state.
        ImageViewCompat.setImageTintList(target, ColorStateList.valueOf(color));
    }

    /** Tints the image of target with color (view and name identify the caller, as in setImageTint). */
    public static void setTintOn(ImageView view, String name, int color, ImageView target) {
        setImageTint(view, name, color, target);
    }

    public static void alwaysThrow(Object value, int first, int second, int third) {
        throw null;
    }

    public static void appendIntPair(StringBuilder builder, int first, String separator, int second, String suffix) {
        // Writes into the caller's builder in this order: first, separator, second, suffix.
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
    }

    public static String concatStrings(String first, String second) {
        // Either null operand is concatenated as "null".
        return first + second;
    }

    public static void attachFocusListeners(EditText... texts) {
        // With no fields there is nothing to listen on and no view to post to.
        if (texts.length == 0) {
            return;
        }
        // One listener instance is shared by all the given fields.
        ui.FocusGroupListener listener = new ui.FocusGroupListener(texts);
        for (EditText text : texts) {
            text.setOnFocusChangeListener(listener);
        }
        View view = texts[0];
        // About 100 ms later, a ViewAction built with 1 runs on the first field's message queue.
        view.postDelayed(new ViewAction(view, 1), 100L);
    }

    public static String statusName(int status) {
        // Codes outside 1 to 3 return the string "null", not a null reference.
        if (status == 1) return "SUCCESS";
        if (status == 2) return "ERROR";
        if (status == 3) return "LOADING";
        return "null";
    }

    public static String layerTypeName(int type) {
        // Example: 5 gives "SHAPE", while 0 or 8 falls to the default and gives the string "null".
        switch (type) {
            case 1: return "PRE_COMP";
            case 2: return "SOLID";
            case 3: return "IMAGE";
            case 4: return "NULL";
            case 5: return "SHAPE";
            case 6: return "TEXT";
            case 7: return "UNKNOWN";
            default: return "null";
        }
    }
}
