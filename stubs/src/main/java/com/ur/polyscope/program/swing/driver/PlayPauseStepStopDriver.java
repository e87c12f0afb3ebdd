// Stand-in for the driver of the larger program's screens (not rebuilt): works on the shared ProgramScreen.
package com.ur.polyscope.program.swing.driver;

public class PlayPauseStepStopDriver {

    public void showPlayToolTip() {
        ProgramScreen.change(screen -> screen.showToolTip("Play from selection"));
    }

    public void closePlayToolTip() {
        ProgramScreen.change(screen -> screen.showToolTip(null));
    }
}
