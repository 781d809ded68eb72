/*
 * Request states: RequestingData carries a type, RequestDataCompleted carries a success flag,
 * RequestFailed carries a code, and Initial and Idle are data-free singletons. The three variants
 * that carry a value compare by that value, so two separately built RequestFailed(1) are equal and
 * hash alike. Initial and Idle keep Object's identity equality, which is enough because each is
 * used through its single INSTANCE.
 */
package com.weather.nold.ui.home.main;

public abstract class UiState {

    public static final class RequestingData extends UiState {
        public final int type;

        public RequestingData(int type) {
            this.type = type;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof RequestingData)) return false;
            RequestingData that = (RequestingData) object;
            return type == that.type;
        }

        @Override
        public int hashCode() {
            // The hash is the type value itself, which matches equals on that one field.
            return type;
        }

        @Override
        public String toString() {
            return "RequestingData(type=" + type + ")";
        }
    }

    public static final class RequestDataCompleted extends UiState {
        public final boolean success;

        public RequestDataCompleted(boolean success) {
            this.success = success;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof RequestDataCompleted)) return false;
            RequestDataCompleted that = (RequestDataCompleted) object;
            return success == that.success;
        }

        @Override
        public int hashCode() {
            // The hash is 1 for true and 0 for false, so equal instances always hash alike.
            return (success ? 1 : 0);
        }

        @Override
        public String toString() {
            return "RequestDataCompleted(success=" + success + ")";
        }
    }

    public static final class RequestFailed extends UiState {
        public final int code;

        public RequestFailed(int code) {
            this.code = code;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof RequestFailed)) return false;
            RequestFailed that = (RequestFailed) object;
            return code == that.code;
        }

        @Override
        public int hashCode() {
            // The code itself is the hash; RequestFailed(2), for example, hashes to 2.
            return code;
        }

        @Override
        public String toString() {
            return "RequestFailed(code=" + code + ")";
        }
    }

    public static final class Initial extends UiState {
        public static final Initial INSTANCE = new Initial();
    }

    public static final class Idle extends UiState {
        public static final Idle INSTANCE = new Idle();
    }
}
