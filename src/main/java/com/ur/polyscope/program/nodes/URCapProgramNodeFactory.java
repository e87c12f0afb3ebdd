package com.ur.polyscope.program.nodes;

import com.ur.polyscope.program.ProgramNodeProvider;
import com.ur.urcap.api.domain.program.nodes.ProgramNode;

/**
 * Makes program nodes from the providers registered per service class.
 */
public interface URCapProgramNodeFactory {

    /**
     * A later provider for the same class replaces the earlier one.
     */
    void addProgramNodeProvider(ProgramNodeProvider programNodeProvider, Class serviceClass);

    boolean isSupported(Class serviceClass);

    /**
     * Gives null for a class with no provider.
     */
    ProgramNode createProgramNode(Class serviceClass);
}
