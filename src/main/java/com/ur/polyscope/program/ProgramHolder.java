/*
 * Holds the current program root, which is null until setProgram is first called.
 */
package com.ur.polyscope.program;

/**
 * Keeps the current program.
 */
public abstract class ProgramHolder {

    private ProgramRootNode program;

    public ProgramRootNode getProgram() {
        return program;
    }

    public void setProgram(ProgramRootNode program) {
        this.program = program;
    }
}
