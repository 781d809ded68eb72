/*
 * Single-method callback interface; onRetry takes no arguments and returns nothing.
 */
package app.pager;

public interface RetryListener {
   void onRetry();
}
