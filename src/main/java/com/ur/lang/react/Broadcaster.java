/*
 * Keeps the latest value and pushes values to subscribers: each new subscriber gets the latest at
 * once, then every value later passed to next, in call order.
 */
package com.ur.lang.react;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * A {@link Recipe} whose values are handed in through {@link #next}.
 */
public class Broadcaster<T> implements Recipe<T> {

    private final List<Consumer<? super T>> subscribers = new CopyOnWriteArrayList<>();
    private T latest;

    public Broadcaster(T first) {
        latest = first;
    }

    @Override
    public synchronized void subscribe(Consumer<? super T> subscriber) {
        subscribers.add(subscriber);
        // Replayed under the same lock as next, so no value set between adding and replaying is
        // skipped.
        subscriber.accept(latest);
    }

    public synchronized void next(T value) {
        latest = value;
        for (Consumer<? super T> subscriber : subscribers) {
            subscriber.accept(value);
        }
    }
}
