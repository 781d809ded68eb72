/*
 * Interface with one no-argument void method, injectLocation.
 */
package app.pager;

public interface LocationEntryPoint {
   void injectLocation();
}
