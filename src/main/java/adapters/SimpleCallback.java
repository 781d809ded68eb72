/*
 * One-method callback contract: onDone takes no arguments and returns nothing.
 */
package adapters;

public interface SimpleCallback {

	void onDone();

}
