/*
 * Handles the search box's editor action. On Done or Enter it trims the typed text; if anything is
 * left, it stores that text as the view model's query and pushes it into nameInput. It then hides
 * the keyboard. Every action is consumed by returning true, and any Throwable raised along the way
 * is caught and wrapped into a failure value that is not used.
 */
package adapters;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

import com.weather.nold.ui.search.SearchCityActivity;
import com.weather.nold.ui.search.SearchViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchCityEditorListener implements TextView.OnEditorActionListener {
    public final /* synthetic */ SearchCityActivity activity;

    public /* synthetic */ SearchCityEditorListener(SearchCityActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(final TextView textView, final int i, final KeyEvent keyEvent) {
        final SearchCityActivity.Launcher companion = SearchCityActivity.Companion;
        final SearchCityActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        try {
            // Action 6 is the IME Done action. Because of short-circuiting, keyEvent is read only
            // when the action is not Done; a null event there throws, and the catch absorbs it.
            if (i == 6 || keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                final SearchViewModel viewModel = activity.getViewModel();
                final Editable text = activity.getBinding().editQuery.getText();
                Intrinsics.checkNotNullExpressionValue(text, "binding.editQuery.text");
                // trim is applied to the field text before the whitespace check; the query is stored
                // in this form.
                final String query = StringsKt.trim(text).toString();
                if (query != null) {
                    int end = query.length() - 1;
                    int start = 0;
                    boolean startFound = false;
                    // skip whitespace at both ends to check whether anything is left
                    while (start <= end) {
                        // Characters with code at or below 32 (space) count as whitespace,
                        // including control characters. Once startFound is set, the check moves
                        // from the left end to the right end.
                        final boolean isWhitespace = Intrinsics.compare(query.charAt(startFound ? end : start), 32) <= 0;
                        if (!startFound) {
                            if (!isWhitespace) {
                                startFound = true;
                                continue;
                            }
                            start++;
                            continue;
                        }
                        if (!isWhitespace) {
                            break;
                        }
                        end--;
                    }
                    // Example: "Paris" gives start 0 and end 4, a non-empty slice, so the query is
                    // sent. Text of only spaces is already empty after trim, so end is -1, the
                    // loop never runs, and the empty slice blocks sending.
                    if (!Intrinsics.areEqual(query.subSequence(start, end + 1).toString(), "")) {
                        viewModel.query = query;
                        viewModel.nameInput.onNext(query);
                    }
                }
                // The keyboard is hidden on Done or Enter whether or not a query was sent.
                activity.setKeyboardVisible(false);
            }
            final Unit instance = Unit.INSTANCE;
        }
        catch (final Throwable t) {
            ResultKt.createFailure(t);
        }
        // True is returned for every action, including ones that are neither Done nor Enter.
        return true;
    }
}
