package com.ur.polyscope.program;

import com.ur.urcap.api.domain.program.nodes.ProgramNode;

/**
 * Makes program nodes for the service classes it is registered for.
 */
public interface ProgramNodeProvider {

    /**
     * Takes a raw Class, so nothing ties the class to the node at compile time.
     */
    ProgramNode get(Class serviceClass);
}
