/*
 * Registers a new ProgramServiceBinder under the ServicesBinder interface name when the bundle
 * starts, and keeps the registration so that stop can unregister that same service.
 */
package com.ur.polyscope.program.impl;

import com.ur.injection.ServicesBinder;
import com.ur.polyscope.platform.api.AbstractGenerationBundleActivator;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

public class Activator extends AbstractGenerationBundleActivator {

    /**
     * Handle that start sets and stop uses to withdraw the binder service.
     */
    private ServiceRegistration registration;

    public void start(BundleContext bundleContext) {
        registration = bundleContext.registerService(ServicesBinder.class.getName(), new ProgramServiceBinder(), null);
    }

    public void stop(BundleContext bundleContext) {
        registration.unregister();
    }

}
