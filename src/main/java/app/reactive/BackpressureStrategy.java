/*
 * Enumeration of five backpressure strategy constants with no fields or methods.
 */
package app.reactive;

public enum BackpressureStrategy {
	MISSING,
	ERROR,
	BUFFER,
	DROP,
	LATEST;
}
