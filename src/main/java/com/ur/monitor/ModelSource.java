package com.ur.monitor;

import com.ur.lang.react.Broadcaster;
import com.ur.lang.react.Recipe;

import javax.inject.Provider;

/**
 * Publishes a model to its listeners; as a provider it serves the {@link Recipe} they subscribe to.
 */
public abstract class ModelSource<T> implements Provider<Recipe<T>> {

    /**
     * Subclasses publish through next. Every subscriber gets this one instance.
     */
    protected final Broadcaster<T> broadcaster;

    protected ModelSource(T first) {
        broadcaster = new Broadcaster<>(first);
    }

    @Override
    public Recipe<T> get() {
        // Always the same broadcaster, so all subscribers see the same values.
        return broadcaster;
    }
}
