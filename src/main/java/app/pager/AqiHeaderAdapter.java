package app.pager;

import app.ui.adapter.ItemAdapter;

/**
 * Adapter for AQI header items, starting with no items.
 */
public final class AqiHeaderAdapter extends ItemAdapter<AqiHeaderItem> {
   protected AqiHeaderAdapter() {
      super(null);
   }
}
