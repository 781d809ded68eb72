package app.calendar;

import ui.adapter.ExpandableAdapter;

/**
 * Adapter for hourly section headers, created with no initial data.
 */
public final class HourlySectionAdapter extends ExpandableAdapter<HourlySectionItem> {

    protected HourlySectionAdapter() {
        super(null);
    }

}
