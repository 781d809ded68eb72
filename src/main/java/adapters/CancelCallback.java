/*
 * One-method callback contract: onCancel takes no arguments and returns nothing.
 */
package adapters;

public interface CancelCallback {

	void onCancel();

}
