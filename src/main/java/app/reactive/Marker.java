/*
 * Empty generic interface that declares no methods.
 */
package app.reactive;

public interface Marker<T> {}
