/*
 * Publishes ProgramInfo snapshots, starting from a null program in the STOPPED state. The program
 * and state holders call emit after each change, and each call pairs the holder's current program
 * with the current program state and pushes the result to the broadcaster.
 */
package com.ur.polyscope.program.impl;

import com.ur.monitor.ModelSource;
import com.ur.monitor.Source;
import com.ur.polyscope.program.ProgramHolder;
import com.ur.polyscope.program.ProgramStateHolder;
import com.ur.polyscope.program.monitor.ProgramInfo;
import com.ur.polyscope.program.monitor.ProgramState;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
@Source(value = ProgramInfo.class)
class ProgramInfoModelSource extends ModelSource<ProgramInfo> {

    /**
     * Providers are injected instead of the holders because both holder implementations inject
     * this source themselves; the holders are resolved lazily on the first emit.
     */
    private final Provider<ProgramHolder> programHolderProvider;
    private final Provider<ProgramStateHolder> programStateHolderProvider;
    private ProgramHolder programHolder;
    private ProgramStateHolder programStateHolder;

    @Inject
    public ProgramInfoModelSource(Provider<ProgramHolder> programHolderProvider, Provider<ProgramStateHolder> programStateHolderProvider) {
        super(new ProgramInfo(null, ProgramState.STOPPED));
        this.programHolderProvider = programHolderProvider;
        this.programStateHolderProvider = programStateHolderProvider;
    }

    void emit() {
        initHoldersIfNeeded();
        // initHoldersIfNeeded must run first, because the holder fields stay null until the first
        // emit.
        broadcaster.next(new ProgramInfo(programHolder.getProgram(), programStateHolder.getProgramState()));
    }

    /**
     * Fetches each holder from its provider only once and caches it for later emits.
     */
    private void initHoldersIfNeeded() {
        if (programHolder == null) {
            programHolder = programHolderProvider.get();
        }

        if (programStateHolder == null) {
            programStateHolder = programStateHolderProvider.get();
        }
    }
}
