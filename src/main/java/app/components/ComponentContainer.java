package app.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

/**
 * Components are fetched by class or by ComponentKey, directly, as a Provider, Deferred or
 * Set.
 */
public interface ComponentContainer {
    <T> T get(Class<T> cls);

    <T> T getByKey(ComponentKey<T> componentKey);

    <T> Provider<T> getDeferredProvider(ComponentKey<T> componentKey);

    <T> Deferred<T> getDeferred(ComponentKey<T> componentKey);

    <T> Provider<T> getProvider(Class<T> cls);

    <T> Set<T> setOf(ComponentKey<T> componentKey);
}
