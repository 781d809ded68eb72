package app.components;

import app.inject.DeferredProvider;
import app.inject.Provider;

import java.util.Set;

/**
 * Components are fetched by class or by ComponentKey, directly, as a Provider, DeferredProvider or
 * Set.
 */
public interface ComponentContainer {
    <T> T get(Class<T> cls);

    <T> T getByKey(ComponentKey<T> componentKey);

    <T> Provider<T> getDeferredProvider(ComponentKey<T> componentKey);

    <T> DeferredProvider<T> getDeferred(ComponentKey<T> componentKey);

    <T> Provider<T> getProvider(Class<T> cls);

    <T> Set<T> setOf(ComponentKey<T> componentKey);
}
