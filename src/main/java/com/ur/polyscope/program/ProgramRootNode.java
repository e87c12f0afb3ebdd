package com.ur.polyscope.program;

/**
 * The root of a program tree.
 */
public class ProgramRootNode {
}
