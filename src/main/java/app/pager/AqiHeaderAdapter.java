package app.pager;

import ui.adapter.ExpandableAdapter;

/**
 * Adapter for AQI header items, starting with no items.
 */
public final class AqiHeaderAdapter extends ExpandableAdapter<AqiHeaderItem> {
   protected AqiHeaderAdapter() {
      super(null);
   }

   /** Adapter over the given day headers (their hours are shown once a header expands). */
   public AqiHeaderAdapter(java.util.List<? extends Object> headerItems) {
      super((java.util.List) headerItems);
   }
}
