/*
 * Single no-argument callback that implementers receive as onLocationsUpdated.
 */
package app.dialog;

public interface LocationListUpdateListener {
  void onLocationsUpdated();
}
