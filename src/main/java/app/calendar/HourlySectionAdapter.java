package app.calendar;

import ui.adapter.ExpandableAdapter;

/**
 * Adapter for hourly section headers, created with no initial data.
 */
public final class HourlySectionAdapter extends ExpandableAdapter<HourlySectionItem> {

    protected HourlySectionAdapter() {
        super(null);
    }

    /** Adapter over the given section headers (their hours are shown once a header expands). */
    public HourlySectionAdapter(java.util.List<? extends Object> sectionItems) {
        super((java.util.List) sectionItems);
    }

}
