package com.ur.polyscope.program.monitor;

/**
 * The states that play, pause and stop move a program between.
 */
public enum ProgramState {
    /**
     * The state that ProgramStateHolder starts in.
     */
    STOPPED,
    RUNNING,
    PAUSED
}
