/*
 * Pairs a month with its grid rows as built by MonthList.weeksOf. Equality is deep: List.equals
 * compares the rows cell by cell through CalendarDay.equals, and hashCode is built from the same
 * two parts.
 */
package com.weather.nold.customview.calendar.model;

import java.time.YearMonth;
import java.util.List;

/**
 * A month as the grid shows it: rows of seven days, the first row starting on the chosen first
 * day of the week and the last row filled up with days of the next month.
 */
public final class CalendarMonth {
    public final YearMonth yearMonth;
    public final List<List<CalendarDay>> weeks;

    public CalendarMonth(YearMonth yearMonth, List<List<CalendarDay>> weeks) {
        this.yearMonth = yearMonth;
        this.weeks = weeks;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CalendarMonth)) return false;
        CalendarMonth that = (CalendarMonth) other;
        return yearMonth.equals(that.yearMonth) && weeks.equals(that.weeks);
    }

    @Override
    public int hashCode() {
        return 31 * yearMonth.hashCode() + weeks.hashCode();
    }

    @Override
    public String toString() {
        // Only the row count is printed, which keeps the text short; a month has four to six rows.
        return "CalendarMonth(yearMonth=" + yearMonth + ", weeks=" + weeks.size() + ")";
    }
}
