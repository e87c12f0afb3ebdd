/*
 * Scripted UI sequence that takes until-node screenshots under a waypoint, saving four images
 * across three rounds. Each round creates a new program, adds a waypoint, selects tree row 2, adds
 * an Until node and picks a condition type before saving. The first round covers the expression
 * condition and then actions; the other two cover contact detection and I/O.
 */
package com.ur.polyscope.program.impl.screenshots;

import com.ur.polyscope.program.swing.driver.CreateProgramDriver;
import com.ur.polyscope.program.swing.driver.ProgramTreeDriver;
import com.ur.polyscope.program.swing.driver.UntilNodeDriver;
import com.ur.polyscope.program.swing.driver.WaypointNodeDriver;
import com.ur.polyscope.screenshot.ScreenshotBuilderContribution;
import com.ur.polyscope.screenshot.ScreenshotPersistence;

import javax.inject.Inject;

public class MoveUntilWaypointScreenshotContribution implements ScreenshotBuilderContribution {

    private final CreateProgramDriver createProgramDriver;
    private final WaypointNodeDriver waypointNodeDriver;
    private final ScreenshotPersistence screenshotPersistence;
    private final ProgramTreeDriver programTreeDriver;
    private final UntilNodeDriver untilNodeDriver;

    @Inject
    public MoveUntilWaypointScreenshotContribution(CreateProgramDriver createProgramDriver,
                                                   WaypointNodeDriver waypointNodeDriver,
                                                   ScreenshotPersistence screenshotPersistence,
                                                   ProgramTreeDriver programTreeDriver,
                                                   UntilNodeDriver untilNodeDriver) {
        this.createProgramDriver = createProgramDriver;
        this.waypointNodeDriver = waypointNodeDriver;
        this.screenshotPersistence = screenshotPersistence;
        this.programTreeDriver = programTreeDriver;
        this.untilNodeDriver = untilNodeDriver;
    }

    /**
     * Nothing to prepare, because each round builds its own program.
     */
    public void initEnvironment() {}

    public void makeScreenshots() {
        createProgramDriver.createNewAndDiscard();
        waypointNodeDriver.pushAddWayPoint();
        // Row 2 is selected right before pushAddUntil, so this index depends on the tree layout
        // that pushAddWayPoint leaves.
        programTreeDriver.selectProgramNodeByRow(2);
        waypointNodeDriver.pushAddUntil();

        untilNodeDriver.selectExpression();
        screenshotPersistence.save("program_commandtab_untilexpression");

        // Works on the same until node without resetting it, so the actions screenshot is taken
        // with the expression condition still selected.
        untilNodeDriver.enableActions();
        screenshotPersistence.save("program_commandtab_untilactions");
        // Each round ends with createNewAndDiscard, which gives the next round its new program;
        // the final call leaves a new program for later contributions.
        createProgramDriver.createNewAndDiscard();

        waypointNodeDriver.pushAddWayPoint();
        programTreeDriver.selectProgramNodeByRow(2);
        waypointNodeDriver.pushAddUntil();
        untilNodeDriver.selectContactDetection();
        screenshotPersistence.save("program_commandtab_untilcontactdetection");
        createProgramDriver.createNewAndDiscard();

        waypointNodeDriver.pushAddWayPoint();
        programTreeDriver.selectProgramNodeByRow(2);
        waypointNodeDriver.pushAddUntil();
        untilNodeDriver.selectIO();
        screenshotPersistence.save("program_commandtab_untilio");
        createProgramDriver.createNewAndDiscard();
    }
}
