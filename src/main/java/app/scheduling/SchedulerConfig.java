/*
 * Maps each schedule key to a base delay, a maximum delay and device flags. It turns a key plus an
 * attempt number into a retry delay that grows with the attempts, is at least the wait until a
 * minimum timestamp, and never exceeds the key's maximum.
 */
package app.scheduling;

import com.google.auto.value.AutoValue;

import java.util.Map;
import java.util.Set;

import delivery.ScheduleKey;
import time.Clock;

@AutoValue
public abstract class SchedulerConfig {

    public enum Flag {
        NETWORK_UNMETERED,
        DEVICE_IDLE,
        DEVICE_CHARGING
    }

    @AutoValue
    public static abstract class ConfigValue {
        public abstract long getBaseDelay();

        public abstract Set<Flag> getFlags();

        public abstract long getMaxDelay();

        @AutoValue.Builder
        public static abstract class Builder {
        }
    }

    public abstract Clock getClock();

    public abstract Map<ScheduleKey, ConfigValue> getValues();

    /**
     * The key must be present in getValues(); otherwise configValue is null and getBaseDelay
     * throws NullPointerException.
     */
    public final long computeDelay(ScheduleKey key, long minTimestamp, int attemptNumber) {
        long minimumDelay = minTimestamp - getClock().getTime();
        ConfigValue configValue = getValues().get(key);
        long baseDelay = configValue.getBaseDelay();
        int exponent = attemptNumber - 1;
        long logBase = baseDelay > 1L ? baseDelay : 2L;
        // For attempt 1 the log argument is 0, so the ratio is -0.0, factor becomes 1 and the
        // delay equals baseDelay. With baseDelay 1000 and attempt 2, factor is ln 10000 / ln 1000
        // ≈ 1.33, which gives 3 × 1000 × 1.33 ≈ 4000.
        double factor = Math.max(1.0d, Math.log(10000.0d) / Math.log(logBase * exponent));
        // The maximum is applied last, so it wins even over a larger minimumDelay.
        return Math.min(Math.max((long) (Math.pow(3.0d, exponent) * baseDelay * factor), minimumDelay),
                configValue.getMaxDelay());
    }
}
