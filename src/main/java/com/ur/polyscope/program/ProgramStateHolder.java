package com.ur.polyscope.program;

import com.ur.polyscope.program.monitor.ProgramState;

/**
 * Keeps the state of the current program, stopped until it is set.
 */
public abstract class ProgramStateHolder {

    /**
     * Starts STOPPED, so readers never get null before the first set.
     */
    private ProgramState programState = ProgramState.STOPPED;

    public ProgramState getProgramState() {
        return programState;
    }

    public void setProgramState(ProgramState programState) {
        this.programState = programState;
    }
}
