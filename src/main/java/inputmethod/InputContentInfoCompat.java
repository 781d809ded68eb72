package inputmethod;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * App/IME sides data structure to hold content information for
 * {@link android.view.inputmethod.InputConnection#commitContent(
 *android.view.inputmethod.InputContentInfo, int, android.os.Bundle)}.
 */
public final class InputContentInfoCompat {

    /**
     * Chosen at construction and never replaced afterwards.
     */
    public final InputContentInfoImpl mImpl;

    /**
     * Represents an API-specific implementation of the content information.
     */
    public interface InputContentInfoImpl {
        /**
         * @return Content URI.
         * @see android.view.inputmethod.InputContentInfo#getContentUri()
         */
        @NonNull
        Uri getContentUri();

        /**
         * @return description.
         * @see android.view.inputmethod.InputContentInfo#getDescription()
         */
        @NonNull
        ClipDescription getDescription();

        /**
         * Calls {@link android.view.inputmethod.InputContentInfo#getLinkUri()}.
         * @return A {@link Uri} returned from {@code InputContentInfo.getLinkUri ( )}, or
         * {@code null} when the API is not fully supported.
         */
        @Nullable
        Uri getLinkUri();

        /**
         * Requests a temporary read-only access permission for the content URI.
         * @see android.view.inputmethod.InputContentInfo#requestPermission()
         */
        void requestPermission();

        /**
         * @return content information, or {@code null} when there is none
         * @see android.view.inputmethod.InputContentInfo
         */
        @Nullable
        Object getInputContentInfo();
    }

    /**
     * Constructs {@link InputContentInfo} from already-validated parameters.
     *
     * @param contentUri Content URI to be attached.
     * @param description {@link ClipDescription} object that includes MIME type of the content.
     * @param linkUri Web page {@link Uri} to be referred from the content. {@code null} allowed.
     */
    public InputContentInfoCompat(
            @NonNull Uri contentUri, @NonNull ClipDescription description,
            @Nullable Uri linkUri) {
        // On API 25 and above the data lives in a platform InputContentInfo; older releases keep
        // plain fields.
        if (Build.VERSION.SDK_INT >= 25) {
            mImpl = new InputContentInfoApi25(contentUri, description, linkUri);
        } else {
            mImpl = new InputContentInfoBaseImpl(contentUri, description, linkUri);
        }
    }

    /** Wraps an existing API 25+ implementation. */
    public InputContentInfoCompat(@NonNull InputContentInfoApi25 impl) {
        // No API level check here; callers must only pass this on API 25 and above.
        mImpl = impl;
    }

    /**
     * Implementation for API 25+.
     */
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    public static final class InputContentInfoApi25 implements InputContentInfoImpl {
        public final InputContentInfo mObject;

        public InputContentInfoApi25(
                @NonNull Uri contentUri, @NonNull ClipDescription description,
                @Nullable Uri linkUri) {
            mObject = new InputContentInfo(contentUri, description, linkUri);
        }

        public InputContentInfoApi25(@NonNull Object inputContentInfo) {
            // Throws ClassCastException if the object is not an InputContentInfo.
            mObject = ((InputContentInfo)inputContentInfo);
        }

        @NonNull
        @Override
        public Uri getContentUri() {
            return mObject.getContentUri();
        }

        @NonNull
        @Override
        public ClipDescription getDescription() {
            return mObject.getDescription();
        }

        @Nullable
        @Override
        public Uri getLinkUri() {
            return mObject.getLinkUri();
        }

        @Override
        public void requestPermission() {
            // Delegates to the platform, which grants temporary read-only access to the content
            // URI.
            mObject.requestPermission();
        }

        @Override
        public Object getInputContentInfo() {
            // Returns the wrapped platform object so it can be handed back to platform calls.
            return mObject;
        }
    }

    /**
     * Implementation for API 24 and prior.
     */
    public static final class InputContentInfoBaseImpl implements InputContentInfoImpl {
        /**
         * Fields keep the values exactly as passed; nothing is checked here.
         */
        public final Uri mContentUri;
        public final ClipDescription mDescription;
        public final Uri mLinkUri;

        public InputContentInfoBaseImpl(
                @NonNull Uri contentUri, @NonNull ClipDescription description,
                @Nullable Uri linkUri) {
            mContentUri = contentUri;
            mDescription = description;
            // linkUri may be null.
            mLinkUri = linkUri;
        }

        @NonNull
        @Override
        public Uri getContentUri() {
            return mContentUri;
        }

        @NonNull
        @Override
        public ClipDescription getDescription() {
            return mDescription;
        }

        @Nullable
        @Override
        public Uri getLinkUri() {
            return mLinkUri;
        }

        /**
         * No-op: before API 25 there is no platform permission request to make.
         */
        @Override
        public void requestPermission() {}

        @Override
        public Object getInputContentInfo() {
            // Always null, since no platform object exists on these releases.
            return null;
        }
    }
}
