/*
 * A week row's day presenters, plus its LinearLayout, which this class leaves null.
 */
package calendar;

import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public final class WeekRow {
    public final List<DayPresenter> days;
    public LinearLayout container;

    public WeekRow(List days) {
        this.days = days;
    }
}
