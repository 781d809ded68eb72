/*
 * Single-method callback interface; onUpdate takes no arguments and returns nothing.
 */
package app.pager;

public interface UpdateListener {
   void onUpdate();
}
