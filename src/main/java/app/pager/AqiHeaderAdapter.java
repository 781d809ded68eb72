package app.pager;

import ui.adapter.ExpandableAdapter;

/**
 * Adapter for AQI header items, starting with no items.
 */
public final class AqiHeaderAdapter extends ExpandableAdapter<AqiHeaderItem> {
   protected AqiHeaderAdapter() {
      super(null);
   }
}
