package com.ur.injection;

import com.google.inject.TypeLiteral;
import com.google.inject.multibindings.MapBinder;
import com.google.inject.multibindings.Multibinder;

import javax.inject.Provider;

/**
 * The bindings a {@link ServicesBinder} makes, over Guice's binder.
 */
public class Binder {

    /**
     * Every binding made through this class goes to this Guice binder.
     */
    private final com.google.inject.Binder binder;

    public Binder(com.google.inject.Binder binder) {
        this.binder = binder;
    }

    public <T> void bindProvider(TypeLiteral<T> type, Class<? extends Provider<? extends T>> provider) {
        binder.bind(type).toProvider(provider);
    }

    public <T> void bindClass(Class<T> type, Class<? extends T> impl) {
        binder.bind(type).to(impl);
    }

    /** Adds impl to the set bound for type. */
    public <T> void bindToExtensionPoint(Class<T> type, Class<? extends T> impl) {
        // Each call adds one element to the single Set<type> that Guice merges from all calls, so
        // several binders can add to one set.
        Multibinder.newSetBinder(binder, type).addBinding().to(impl);
    }

    /** Adds impl under key to the map bound for type, keyed by the key's class. */
    @SuppressWarnings("unchecked")
    public <K, T> void bindKeyToExtensionPoint(K key, Class<T> type, Class<? extends T> impl) {
        // The map's key type is the runtime class of key. Binding the same key twice for one type
        // fails when the injector is built.
        MapBinder.newMapBinder(binder, (Class<K>) key.getClass(), type).addBinding(key).to(impl);
    }
}
