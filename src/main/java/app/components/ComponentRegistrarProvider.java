/*
 * Supplies one of two objects on demand, chosen by kind: kind 0 returns the stored source cast to
 * ComponentRegistrar, while any other kind needs the source to be a ComponentRegistry and wraps it
 * in a new ComponentFactoryImpl on every get call.
 */
package app.components;

import com.google.firebase.components.ComponentRegistrar;

import app.base.ComponentRegistry;
import app.impl.ComponentFactoryImpl;
import com.google.firebase.inject.Provider;

public final class ComponentRegistrarProvider implements Provider {
    public final int kind;
    public final Object source;

    public ComponentRegistrarProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                return (ComponentRegistrar) source;
            default:
                ComponentRegistry componentRegistry = (ComponentRegistry) source;
                return new ComponentFactoryImpl(componentRegistry);
        }
    }
}
