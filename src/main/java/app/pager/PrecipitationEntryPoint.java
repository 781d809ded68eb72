/*
 * Entry point that PrecipitationCallback casts the activity component to, calling
 * injectPrecipitationActivity once.
 */
package app.pager;

public interface PrecipitationEntryPoint {
   void injectPrecipitationActivity();
}
