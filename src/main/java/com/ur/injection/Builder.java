package com.ur.injection;

/**
 * Handed to {@link ServicesBinder#load} once the injector is built.
 */
public class Builder {
}
