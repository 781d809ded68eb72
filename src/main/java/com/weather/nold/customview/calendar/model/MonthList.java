/*
 * Builds every month grid in the range once, in the constructor, and exposes them as a read-only
 * list; indexOf maps a month back to its place in that list. Each grid comes from weeksOf, which
 * walks day by day from the first cell to the end of the month. It tags each cell as in-date,
 * month-date or out-date and always emits whole seven-day rows.
 */
package com.weather.nold.customview.calendar.model;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The months from startMonth to endMonth inclusive, each laid out in weeks that begin on
 * firstDayOfWeek. An end before the start gives an empty list.
 */
public final class MonthList {
    public final List<CalendarMonth> items;

    public MonthList(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        List<CalendarMonth> months = new ArrayList<>();
        // plusMonths crosses year ends, e.g. 2024-12 to 2025-01; the test runs before the first
        // add, so an end before the start adds nothing.
        for (YearMonth month = startMonth; !month.isAfter(endMonth); month = month.plusMonths(1)) {
            months.add(new CalendarMonth(month, weeksOf(month, firstDayOfWeek)));
        }
        this.items = Collections.unmodifiableList(months);
    }

    public int indexOf(YearMonth yearMonth) {
        // Linear scan that returns the first match, or -1 when the month is outside the range.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).yearMonth.equals(yearMonth)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * For example June 2024 with Monday first: the first row starts on Monday 27 May (four
     * in-dates) and the last row ends on Sunday 30 June, so no out-dates are needed.
     */
    static List<List<CalendarDay>> weeksOf(YearMonth month, DayOfWeek firstDayOfWeek) {
        LocalDate first = month.atDay(1);
        // Counts the cells shown before day 1. Adding 7 keeps the difference non-negative, since
        // Java's % keeps the sign: 1 June 2024 is a Saturday (6), so with Sunday first (7) this is
        // (6 - 7 + 7) % 7 = 6, and the grid starts on Sunday 26 May.
        int inDates = (first.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
        LocalDate day = first.minusDays(inDates);
        LocalDate last = month.atEndOfMonth();
        List<List<CalendarDay>> weeks = new ArrayList<>();
        // The end check runs only between rows, so the last row is finished with out-dates; in the
        // Sunday-first June 2024 grid the sixth row holds 30 June and 1 to 6 July.
        while (!day.isAfter(last)) {
            List<CalendarDay> week = new ArrayList<>(7);
            for (int i = 0; i < 7; i++) {
                int position;
                if (day.isBefore(first)) {
                    position = CalendarDay.IN_DATE;
                } else if (day.isAfter(last)) {
                    position = CalendarDay.OUT_DATE;
                } else {
                    position = CalendarDay.MONTH_DATE;
                }
                week.add(new CalendarDay(day, position));
                day = day.plusDays(1);
            }
            weeks.add(Collections.unmodifiableList(week));
        }
        return Collections.unmodifiableList(weeks);
    }
}
