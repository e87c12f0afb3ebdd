// Stand-in for the driver of the larger program's screens (not rebuilt): works on the shared ProgramScreen.
package com.ur.polyscope.program.swing.driver;

public class WaypointNodeDriver {

    public void pushAddWayPoint() {
        ProgramScreen.change(screen -> screen.addToProgram("Waypoint"));
    }

    /** Adds an until under the selected node and selects it. */
    public void pushAddUntil() {
        ProgramScreen.change(screen -> screen.select(screen.add(screen.selected(), "Until")));
    }
}
