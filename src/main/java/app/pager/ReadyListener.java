/*
 * Single-method callback; AqiForecastInjector casts an activity's generated component to this type
 * and calls onReady.
 */
package app.pager;

public interface ReadyListener {
   void onReady();
}
