/*
 * Builds one component instance from the context passed to create.
 */
package app.components;

public interface ComponentFactory<T> {
    Object create(ComponentContext componentContext);
}
