package com.ur.polyscope.platform.api;

import org.osgi.framework.BundleActivator;

/**
 * Base of the bundle activators that the OSGi framework starts and stops.
 */
public abstract class AbstractGenerationBundleActivator implements BundleActivator {
}
