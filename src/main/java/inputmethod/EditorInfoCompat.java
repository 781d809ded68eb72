package inputmethod;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * Helper for accessing features in {@link EditorInfo}
 */
@SuppressLint("PrivateConstructorForUtilityClass")
public final class EditorInfoCompat {

    /**
     * Only callable on API 30 and above, where EditorInfo has setInitialSurroundingSubText.
     */
    @RequiresApi(30)
    public static final class EditorInfoApi {

        public static void applySurroundingSubText(EditorInfo editorInfo,
                CharSequence subText) {
            // The offset 0 says the sub text starts at index 0 of the editor's full text.
            editorInfo.setInitialSurroundingSubText(subText, 0);
        }
    }

    /** The editor contents surrounding the current text input point. */
    private static final String CONTENT_SURROUNDING_TEXT_KEY =
            "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT";
    private static final String CONTENT_SELECTION_HEAD_KEY =
            "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD";
    private static final String CONTENT_SELECTION_END_KEY =
            "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END";

    public static final String[] EMPTY_STRINGS = {};

    /**
     * Set the substring that is surrounding the cursor via {@code editorInfo.extras}.
     *
     * @param editorInfo The editor info instance to edit.
     * @param text The substring that is surrounding the current selection. Must be the substring
     * of the composing text.
     * @param selectionStart Start index of the selection in {@code text}.
     * @param selectionEnd End index of the selection in {@code text}.
     */
    public static void setSurroundingText(
            @NonNull EditorInfo editorInfo, @Nullable CharSequence text, int selectionStart,
            int selectionEnd) {
        // Creates the extras bundle on first use so the puts below never hit a null bundle.
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        // Copies the text so later edits to the caller's text do not change the stored value; null
        // stays null.
        SpannableStringBuilder tmpText = text == null ? null : new SpannableStringBuilder(text);
        editorInfo.extras.putCharSequence(CONTENT_SURROUNDING_TEXT_KEY, tmpText);
        // Both indices are stored as given, with no check against the text length.
        editorInfo.extras.putInt(CONTENT_SELECTION_HEAD_KEY, selectionStart);
        editorInfo.extras.putInt(CONTENT_SELECTION_END_KEY, selectionEnd);
    }
}
