package com.ur.lang.react;

import java.util.function.Consumer;

/**
 * A stream of values: a new subscriber gets the latest value at once, then each later one.
 */
public interface Recipe<T> {

    /**
     * There is no unsubscribe: a subscriber stays for the life of the recipe.
     */
    void subscribe(Consumer<? super T> subscriber);
}
