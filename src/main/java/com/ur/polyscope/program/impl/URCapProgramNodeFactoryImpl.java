/*
 * Singleton registry that maps a service class to the ProgramNodeProvider registered for it.
 * createProgramNode looks up that provider and asks it for a node, and returns null for classes
 * that were never registered.
 */
package com.ur.polyscope.program.impl;

import com.ur.polyscope.program.ProgramNodeProvider;
import com.ur.polyscope.program.nodes.URCapProgramNodeFactory;
import com.ur.urcap.api.domain.program.nodes.ProgramNode;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class URCapProgramNodeFactoryImpl implements URCapProgramNodeFactory {

    private Map<Class, ProgramNodeProvider> providerMap;

    @Inject
    public URCapProgramNodeFactoryImpl() {
        providerMap = new HashMap<Class, ProgramNodeProvider>();
    }

    @Override
    public void addProgramNodeProvider(ProgramNodeProvider programNodeProvider, Class serviceClass) {
        // Registering the same class again replaces the earlier provider.
        providerMap.put(serviceClass, programNodeProvider);
    }

    @Override
    public boolean isSupported(Class serviceClass) {
        return providerMap.containsKey(serviceClass);
    }

    @Override
    public ProgramNode createProgramNode(Class serviceClass) {
        if (isSupported(serviceClass)) {
            // The provider is given the same class key it was registered under.
            return providerMap.get(serviceClass).get(serviceClass);
        } else {
            return null;
        }
    }
}
