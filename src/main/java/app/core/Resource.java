/*
 * Wraps one result with an int status code, optional data and an optional message; equality and
 * hashing cover all three fields, and Status gives the codes names.
 */
package app.core;

import codes.StatusCodes;
import app.ads.UiHelpers;
import kotlin.jvm.internal.Intrinsics;
import textformat.TextFormatter;

public final class Resource<T> {

    public final int status;
    public final T data;
    public final String message;

    public Resource(int status, T data, String message) {
        TextFormatter.checkStatus(status, "status");
        this.status = status;
        this.data = data;
        this.message = message;
    }

    /** The status codes by name (see {@link StatusCodes}). */
    public static final class Status {
        public static final int SUCCESS = StatusCodes.SUCCESS;
        public static final int ERROR = StatusCodes.ERROR;
        public static final int LOADING = StatusCodes.LOADING;
        /** Name used by the detail screens for a failed load; the same code as ERROR. */
        public static final int FAILURE = StatusCodes.ERROR;

        private Status() {
        }
    }

    public final T getData() {
        return data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Matching is by exact runtime class, then status, message and data in that order; a null
        // message or null data equals only null.
        if (obj != null && Intrinsics.areEqual(Resource.class, obj.getClass())) {
            Resource<?> other = (Resource<?>) obj;
            if (status != other.status) {
                return false;
            }
            if (message != null ? !Intrinsics.areEqual(message, other.message) : other.message != null) {
                return false;
            }
            if (data != null) {
                return Intrinsics.areEqual(data, other.data);
            }
            return other.data == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing uses the ordinal from StatusCodes rather than the raw code, so equal statuses
        // still hash alike: (ordinal*31 + messageHash)*31 + dataHash, which gives 961 for ordinal
        // 1 with null message and data.
        int result = StatusCodes.ordinal(status) * 31;
        String msg = message;
        result = result + (msg != null ? msg.hashCode() : 0);
        result = result * 31;
        T d = data;
        return result + (d != null ? d.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Resource{status=");
        // The status prints as the name UiHelpers.statusName gives, and a null message still
        // appears in quotes as message='null'.
        sb.append(UiHelpers.statusName(status));
        sb.append(", message='");
        sb.append(message);
        sb.append("', data=");
        sb.append(data);
        sb.append('}');
        return sb.toString();
    }
}
