package com.ur.polyscope.program.impl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ur.polyscope.program.nodes.URCapProgramNodeFactory;
import com.ur.urcap.api.domain.program.nodes.ProgramNode;

import org.junit.Test;

/**
 * Checks the factory from the injector: a registered class is supported and yields its provider's
 * node, an unregistered class is unsupported and yields null, and registering again for the same
 * class replaces the provider.
 */
public class URCapProgramNodeFactoryImplTest extends BundleTestBase {

    @Test
    public void makesNodesFromTheLatestProviderOfAClass() {
        URCapProgramNodeFactory factory = injector.getInstance(URCapProgramNodeFactory.class);
        ProgramNode first = new ProgramNode() {};
        ProgramNode second = new ProgramNode() {};

        // Each provider ignores its argument and returns a fixed node, so assertSame shows which
        // provider was used.
        factory.addProgramNodeProvider(serviceClass -> first, String.class);
        assertTrue(factory.isSupported(String.class));
        assertSame(first, factory.createProgramNode(String.class));

        assertFalse(factory.isSupported(Integer.class));
        assertNull(factory.createProgramNode(Integer.class));

        factory.addProgramNodeProvider(serviceClass -> second, String.class);
        assertSame(second, factory.createProgramNode(String.class));
    }
}
