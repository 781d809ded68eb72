/*
 * Interface with one no-argument void method, injectAlerts.
 */
package app.pager;

public interface AlertsEntryPoint {
   void injectAlerts();
}
