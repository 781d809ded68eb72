/*
 * Declares a reporter that takes session details and says whether it is enabled, plus a value
 * class that wraps a non-null session id and uses it for equality.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

public interface SessionReporter {

    void reportSession(SessionDetails session);

    boolean isEnabled();

    enum ReportType {
        CRASHLYTICS, PERFORMANCE, MATT_SAYS_HI;
    }

    final class SessionDetails {

        public final String sessionId;

        public SessionDetails(String sessionId) {
            // Rejects null with an exception, so the later equals and hashCode calls never see a
            // null id.
            Intrinsics.checkNotNullParameter(sessionId, "sessionId");
            this.sessionId = sessionId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj)
                return true;
            // instanceof is false for null and for other types, so both return false here.
            if (!(obj instanceof SessionDetails))
                return false;
            SessionDetails sessionDetails = (SessionDetails) obj;
            // Equal ids give equal hash codes, which keeps equals consistent with hashCode for use
            // as map keys.
            if (!Intrinsics.areEqual(this.sessionId, sessionDetails.sessionId))
                return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return this.sessionId.hashCode();
        }

        @Override
        public final String toString() {
            return "SessionDetails(sessionId=" + this.sessionId + ")";
        }
    }
}
