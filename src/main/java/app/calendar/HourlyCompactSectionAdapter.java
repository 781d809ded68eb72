package app.calendar;

import ui.adapter.ExpandableAdapter;

/**
 * Adapter for compact hourly section headers, created with no initial data.
 */
public final class HourlyCompactSectionAdapter extends ExpandableAdapter<HourlyCompactSectionItem> {

    protected HourlyCompactSectionAdapter() {
        super(null);
    }

    /** Adapter over the given section headers (their hours are shown once a header expands). */
    public HourlyCompactSectionAdapter(java.util.List<? extends Object> sectionItems) {
        super((java.util.List) sectionItems);
    }

}
