/*
 * Contract for anything that exposes a start and an end time as long values.
 */
package app.model;

public interface TimeRange {
    long getStartTime();

    long getEndTime();
}
