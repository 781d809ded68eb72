/*
 * Single-method callback interface; onDataLoaded takes no arguments and returns nothing.
 */
package app.pager;

public interface DataLoadedListener {
   void onDataLoaded();
}
