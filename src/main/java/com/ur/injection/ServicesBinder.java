package com.ur.injection;

/**
 * A bundle's services, bound into the injector of the program that loads the bundle.
 */
public interface ServicesBinder {

    /**
     * Runs while the injector is being built, before load.
     */
    void bind(Binder binder);

    void load(Builder builder);
}
