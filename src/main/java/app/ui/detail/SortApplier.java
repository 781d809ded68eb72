/*
 * Injection hook that DetailSortBaseFragment calls once, on its first attach.
 */
package app.ui.detail;

public interface SortApplier {
   void applySort();
}
