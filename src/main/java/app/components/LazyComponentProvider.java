/*
 * Defers building a component until get is called; each call runs the component's factory again
 * with a fresh ComponentContext linking the component to the runtime, so nothing is cached here.
 */
package app.components;

import com.google.firebase.inject.Provider;

public final class LazyComponentProvider implements Provider {
    public final ComponentRuntime runtime;
    public final Component component;

    public LazyComponentProvider(ComponentRuntime componentRuntime, Component component) {
        this.runtime = componentRuntime;
        this.component = component;
    }

    @Override
    public final Object get() {
        ComponentRuntime componentRuntime = this.runtime;
        Component component = this.component;
        return component.factory.create(new ComponentContext(component, componentRuntime));
    }
}
