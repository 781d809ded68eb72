package app.calendar;

import ui.adapter.ExpandableAdapter;

/**
 * Adapter for compact hourly section headers, created with no initial data.
 */
public final class HourlyCompactSectionAdapter extends ExpandableAdapter<HourlyCompactSectionItem> {

    protected HourlyCompactSectionAdapter() {
        super(null);
    }

}
