/*
 * Concrete SchedulerConfig holding a clock and a key-to-value map in final fields. It rejects a
 * null for either at construction and derives equality, hashing and text from those two fields
 * alone.
 */
package app.scheduling;

import java.util.Map;

import delivery.ScheduleKey;
import time.Clock;

public final class SchedulerConfigValue extends SchedulerConfig {
    public final Clock clock;
    public final Map<ScheduleKey, ConfigValue> values;

    public SchedulerConfigValue(Clock clock, Map<ScheduleKey, ConfigValue> map) {
        if (clock == null) {
            throw new NullPointerException("Null clock");
        }
        this.clock = clock;
        if (map == null) {
            throw new NullPointerException("Null values");
        }
        this.values = map;
    }

    @Override
    public final Clock getClock() {
        return this.clock;
    }

    @Override
    public final Map<ScheduleKey, ConfigValue> getValues() {
        return this.values;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any SchedulerConfig and compares it through its getters, so another subclass
        // with equal clock and values counts as equal.
        if (!(obj instanceof SchedulerConfig)) {
            return false;
        }
        SchedulerConfig schedulerConfig = (SchedulerConfig) obj;
        if (!this.clock.equals(schedulerConfig.getClock()) || !this.values.equals(schedulerConfig.getValues())) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes the two hashes with the 1000003 multiplier, so configs with equal clock and values
        // get equal hashes, as equals requires.
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }
}
