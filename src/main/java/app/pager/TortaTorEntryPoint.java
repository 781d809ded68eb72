/*
 * Entry point that TortaTorCallback casts the activity component to, calling
 * injectTortaTorActivity once.
 */
package app.pager;

public interface TortaTorEntryPoint {
   void injectTortaTorActivity();
}
