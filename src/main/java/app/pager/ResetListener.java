/*
 * Single-method callback interface; onReset takes no arguments and returns nothing.
 */
package app.pager;

public interface ResetListener {
   void onReset();
}
