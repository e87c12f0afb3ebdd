/*
 * State holder singleton that stores each new ProgramState through the base class, then has
 * ProgramInfoModelSource emit a ProgramInfo pairing that state with the current program.
 */
package com.ur.polyscope.program.impl;

import com.ur.polyscope.program.ProgramStateHolder;
import com.ur.polyscope.program.monitor.ProgramState;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ProgramStateHolderImpl extends ProgramStateHolder {

    private final ProgramInfoModelSource programInfoEmitter;

    @Inject
    public ProgramStateHolderImpl(ProgramInfoModelSource programInfoEmitter) {
        this.programInfoEmitter = programInfoEmitter;
    }

    @Override
    public void setProgramState(ProgramState programState) {
        // The state is stored before emit, because emit reads it back from this holder.
        super.setProgramState(programState);
        programInfoEmitter.emit();
    }
}
