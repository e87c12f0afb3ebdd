/*
 * Captures the play-from-selection tooltip. It makes a new program, adds a waypoint, opens the
 * play button tooltip, saves the screenshot and closes the tooltip again. Unlike the other
 * contributions, it does not discard the program at the end, so the waypoint program stays in
 * place.
 */
package com.ur.polyscope.program.impl.screenshots;

import com.ur.polyscope.program.swing.driver.CreateProgramDriver;
import com.ur.polyscope.program.swing.driver.PlayPauseStepStopDriver;
import com.ur.polyscope.program.swing.driver.WaypointNodeDriver;
import com.ur.polyscope.screenshot.ScreenshotBuilderContribution;
import com.ur.polyscope.screenshot.ScreenshotPersistence;

import javax.inject.Inject;

public class ShowPlayToolTipScreenShowContribution implements ScreenshotBuilderContribution {

    private final CreateProgramDriver createProgramDriver;
    private final ScreenshotPersistence screenshotPersistence;
    private final WaypointNodeDriver waypointNodeDriver;
    private final PlayPauseStepStopDriver playPauseStepStopDriver;

    @Inject
    ShowPlayToolTipScreenShowContribution(ScreenshotPersistence screenshotPersistence,
                                          CreateProgramDriver createProgramDriver,
                                          WaypointNodeDriver waypointNodeDriver,
                                          PlayPauseStepStopDriver playPauseStepStopDriver) {
        this.screenshotPersistence = screenshotPersistence;
        this.createProgramDriver = createProgramDriver;
        this.waypointNodeDriver = waypointNodeDriver;
        this.playPauseStepStopDriver = playPauseStepStopDriver;
    }

    @Override
    public void initEnvironment() {}

    @Override
    public void makeScreenshots() {
        createProgramDriver.createNewAndDiscard();
        waypointNodeDriver.pushAddWayPoint();
        playPauseStepStopDriver.showPlayToolTip();
        screenshotPersistence.save("program_play_from_selection");
        // Runs only after save, so the tooltip appears in the saved image, and a later
        // contribution starts with the tooltip closed.
        playPauseStepStopDriver.closePlayToolTip();
    }
}
