/*
 * Callback interface with a single no-argument onUpdate notification.
 */
package forecast.daily;

public interface OnUpdateListener {
	void onUpdate();
}
