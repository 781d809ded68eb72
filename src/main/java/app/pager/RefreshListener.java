/*
 * Single-method callback interface; refresh takes no arguments and returns nothing.
 */
package app.pager;

public interface RefreshListener {
   void refresh();
}
