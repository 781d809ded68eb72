/*
 * Contract for an object that hands out a generated component of type T.
 */
package app.inject;

public interface GeneratedComponentManager<T> {
    T generatedComponent();
}
