// Stand-in for the driver of the larger program's screens (not rebuilt): works on the shared ProgramScreen.
package com.ur.polyscope.program.swing.driver;

public class ProgramTreeDriver {

    public void selectProgramNodeByRow(int row) {
        ProgramScreen.change(screen -> screen.selectRow(row));
    }
}
