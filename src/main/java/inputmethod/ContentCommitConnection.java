package inputmethod;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.support.ResultCallback;

/**
 * A special {@link InputConnection} that deals with backward compatibility of
 * {@link InputConnection#commitContent(InputContentInfo, int, Bundle)}.
 */
public final class ContentCommitConnection extends InputConnectionWrapper {
    public final CommitContentListener listener;

    /**
     * @param ic {@link InputConnection} to be wrapped.
     * @param listener callback for receiving the result of
     * {@link InputConnection#commitContent(InputContentInfo, int, Bundle)}.
     */
    public ContentCommitConnection(@NonNull InputConnection ic,
            @NonNull ResultCallback listener) {
        // Not mutable: the wrapped connection stays the same for this wrapper's lifetime.
        super(ic, /* mutable */ false);
        this.listener = listener;
    }

    @Override
    public boolean commitContent(@Nullable InputContentInfo inputContentInfo, int flags,
            @Nullable  Bundle opts) {
        // The listener gets null when the platform passes null or when running below API 25.
        final InputContentInfoCompat compatContentInfo =
                (inputContentInfo == null || Build.VERSION.SDK_INT < 25) ? null :
                        new InputContentInfoCompat(
                                new InputContentInfoCompat.InputContentInfoApi25(
                                        inputContentInfo));
        // If the listener handles the content, the wrapped connection is never called; otherwise
        // the call passes through unchanged.
        if (((ResultCallback) listener).onCommitContent(compatContentInfo, flags, opts)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
