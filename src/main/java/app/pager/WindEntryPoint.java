/*
 * Interface with one no-argument void method, injectWindActivity.
 */
package app.pager;

public interface WindEntryPoint {
   void injectWindActivity();
}
