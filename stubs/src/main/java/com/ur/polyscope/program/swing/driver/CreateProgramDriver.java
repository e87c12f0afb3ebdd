// Stand-in for the driver of the larger program's screens (not rebuilt): works on the shared ProgramScreen.
package com.ur.polyscope.program.swing.driver;

public class CreateProgramDriver {

    /** Row 0 is the program, row 1 "Robot Program"; nodes go below it. */
    public void createNewAndDiscard() {
        ProgramScreen.change(ProgramScreen::newProgram);
    }
}
