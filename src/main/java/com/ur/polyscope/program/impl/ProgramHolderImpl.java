/*
 * Program holder singleton that stores a new program through the base class, then has
 * ProgramInfoModelSource publish a fresh ProgramInfo that pairs that program with the current
 * state.
 */
package com.ur.polyscope.program.impl;

import com.ur.polyscope.program.ProgramHolder;
import com.ur.polyscope.program.ProgramRootNode;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ProgramHolderImpl extends ProgramHolder {

    private final ProgramInfoModelSource programInfoEmitter;

    @Inject
    public ProgramHolderImpl(ProgramInfoModelSource programInfoEmitter) {
        this.programInfoEmitter = programInfoEmitter;
    }

    @Override
    public void setProgram(ProgramRootNode program) {
        super.setProgram(program);
        programInfoEmitter.emit();
    }
}
