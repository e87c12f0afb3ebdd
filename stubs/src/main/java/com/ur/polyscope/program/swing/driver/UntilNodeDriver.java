// Stand-in for the driver of the larger program's screens (not rebuilt): works on the shared ProgramScreen.
package com.ur.polyscope.program.swing.driver;

/**
 * Sets the selected until node, which shows what it is set to.
 */
public class UntilNodeDriver {

    public void selectDistance() {
        show("Until distance");
    }

    public void selectExpression() {
        show("Until expression");
    }

    public void selectContactDetection() {
        show("Until contact detection");
    }

    public void selectIO() {
        show("Until I/O");
    }

    public void enableActions() {
        ProgramScreen.change(screen -> screen.rename(screen.selected(), screen.selected() + ", actions on"));
    }

    private void show(String kind) {
        ProgramScreen.change(screen -> screen.rename(screen.selected(), kind));
    }
}
