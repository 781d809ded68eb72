/*
 * Value type for one grid cell: a date plus a position code telling whether the date comes before,
 * inside or after the month shown. Equality needs both fields to match, and hashCode mixes the
 * same two fields so the two agree.
 */
package com.weather.nold.customview.calendar.model;

import java.time.LocalDate;

/**
 * One cell of a month grid. position tells where the date lies relative to the month the grid
 * shows: IN_DATE before it, MONTH_DATE inside it, OUT_DATE after it.
 */
public final class CalendarDay {
    public static final int IN_DATE = 1;
    public static final int MONTH_DATE = 2;
    public static final int OUT_DATE = 3;

    public final LocalDate date;
    public final int position;

    public CalendarDay(LocalDate date, int position) {
        this.date = date;
        this.position = position;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CalendarDay)) return false;
        CalendarDay that = (CalendarDay) other;
        // The same date can be an out-date of one month and a month-date of the next, and these
        // two cells compare unequal.
        return position == that.position && date.equals(that.date);
    }

    @Override
    public int hashCode() {
        return 31 * date.hashCode() + position;
    }

    @Override
    public String toString() {
        return "CalendarDay(date=" + date + ", position=" + position + ")";
    }
}
