package com.weather.nold.customview.calendar.model;

/**
 * CONTINUOUS scrolls freely; PAGED snaps to one month at a time.
 */
public enum ScrollMode {
    /**
     * Names the two scroll behaviours the calendar can be set to.
     */
    CONTINUOUS,
    PAGED
}
