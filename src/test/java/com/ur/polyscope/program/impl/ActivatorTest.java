/*
 * Checks that starting the bundle registers exactly one ServicesBinder, whose bindings give
 * ProgramHolderImpl for ProgramHolder, and that stopping the bundle withdraws that service.
 */
package com.ur.polyscope.program.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ur.injection.ServicesBinder;
import com.ur.polyscope.program.ProgramHolder;

import org.junit.Test;
import org.osgi.framework.BundleContext;

public class ActivatorTest extends BundleTestBase {

    @Test
    public void startRegistersTheBinderAndStopUnregistersIt() throws Exception {
        BundleContext context = framework.getBundleContext();
        assertEquals(1, context.getServiceReferences(ServicesBinder.class, null).size());
        assertTrue(injector.getInstance(ProgramHolder.class) instanceof ProgramHolderImpl);

        // Stops only the bundle that registered the binder; the framework itself keeps running
        // until stopFramework.
        context.getServiceReference(ServicesBinder.class).getBundle().stop();
        assertTrue(context.getServiceReferences(ServicesBinder.class, null).isEmpty());
    }
}
