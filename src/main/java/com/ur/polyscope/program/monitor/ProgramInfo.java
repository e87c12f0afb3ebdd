/*
 * Pairs a program root with its state in one value, so a listener receives both together; neither
 * field is checked, and the program may be null.
 */
package com.ur.polyscope.program.monitor;

import com.ur.polyscope.program.ProgramRootNode;

/**
 * The current program and its state, published together.
 */
public class ProgramInfo {

    private final ProgramRootNode program;
    private final ProgramState programState;

    public ProgramInfo(ProgramRootNode program, ProgramState programState) {
        this.program = program;
        this.programState = programState;
    }

    public ProgramRootNode getProgram() {
        return program;
    }

    public ProgramState getProgramState() {
        return programState;
    }
}
