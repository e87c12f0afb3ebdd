/*
 * Checks that the Recipe<ProgramInfo> from the injector publishes a new ProgramInfo each time the
 * program holder or the state holder changes.
 */
package com.ur.polyscope.program.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.inject.Key;
import com.google.inject.TypeLiteral;
import com.ur.lang.react.Recipe;
import com.ur.polyscope.program.ProgramHolder;
import com.ur.polyscope.program.ProgramRootNode;
import com.ur.polyscope.program.ProgramStateHolder;
import com.ur.polyscope.program.monitor.ProgramInfo;
import com.ur.polyscope.program.monitor.ProgramState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ProgramInfoModelSourceTest extends BundleTestBase {

    @Test
    public void listenersSeeTheProgramAndItsStateTogether() {
        List<ProgramInfo> seen = new ArrayList<>();
        // Subscribes before any change, so the first value seen is the initial one replayed on
        // subscribing.
        injector.getInstance(Key.get(new TypeLiteral<Recipe<ProgramInfo>>() {})).subscribe(seen::add);
        ProgramRootNode program = new ProgramRootNode();

        injector.getInstance(ProgramHolder.class).setProgram(program);
        injector.getInstance(ProgramStateHolder.class).setProgramState(ProgramState.RUNNING);

        // Three values: the initial one with no program and the default STOPPED state, then one
        // after setProgram still STOPPED, then one after setProgramState with the same program and
        // RUNNING.
        assertEquals(3, seen.size());
        assertInfo(null, ProgramState.STOPPED, seen.get(0));
        assertInfo(program, ProgramState.STOPPED, seen.get(1));
        assertInfo(program, ProgramState.RUNNING, seen.get(2));
    }

    private static void assertInfo(ProgramRootNode program, ProgramState state, ProgramInfo info) {
        assertSame(program, info.getProgram());
        assertEquals(state, info.getProgramState());
    }
}
