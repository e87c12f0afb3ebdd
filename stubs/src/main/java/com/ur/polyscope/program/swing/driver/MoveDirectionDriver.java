// Stand-in for the driver of the larger program's screens (not rebuilt): works on the shared ProgramScreen.
package com.ur.polyscope.program.swing.driver;

public class MoveDirectionDriver {

    public void addMoveDirectionNode() {
        ProgramScreen.change(screen -> screen.add(screen.addToProgram("Direction"), "Until"));
    }
}
