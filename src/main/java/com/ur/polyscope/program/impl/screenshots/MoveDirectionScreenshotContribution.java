/*
 * Scripted UI walk-through for the move-direction and until screenshots. It starts a new program,
 * adds a Direction node, and selects tree rows to save the direction and until views. It then
 * switches the until node to distance, saves again, and discards the program. The drivers act on
 * shared UI state, so the steps must run in this order.
 */
package com.ur.polyscope.program.impl.screenshots;

import com.ur.polyscope.program.swing.driver.CreateProgramDriver;
import com.ur.polyscope.program.swing.driver.MoveDirectionDriver;
import com.ur.polyscope.program.swing.driver.ProgramTreeDriver;
import com.ur.polyscope.program.swing.driver.UntilNodeDriver;
import com.ur.polyscope.screenshot.ScreenshotBuilderContribution;
import com.ur.polyscope.screenshot.ScreenshotPersistence;

import javax.inject.Inject;

public class MoveDirectionScreenshotContribution implements ScreenshotBuilderContribution {

    private final CreateProgramDriver createProgramDriver;
    private final MoveDirectionDriver moveDirectionDriver;
    private final ScreenshotPersistence screenshotPersistence;
    private final UntilNodeDriver untilNodeDriver;
    private final ProgramTreeDriver programTreeDriver;

    @Inject
    public MoveDirectionScreenshotContribution(CreateProgramDriver createProgramDriver,
                                               MoveDirectionDriver moveDirectionDriver,
                                               ScreenshotPersistence screenshotPersistence,
                                               UntilNodeDriver untilNodeDriver,
                                               ProgramTreeDriver programTreeDriver) {
        this.createProgramDriver = createProgramDriver;
        this.moveDirectionDriver = moveDirectionDriver;
        this.screenshotPersistence = screenshotPersistence;
        this.untilNodeDriver = untilNodeDriver;
        this.programTreeDriver = programTreeDriver;
    }

    @Override
    public void initEnvironment() {

    }

    @Override
    public void makeScreenshots() {
        createProgramDriver.createNewAndDiscard();
        moveDirectionDriver.addMoveDirectionNode();

        // Row 2 is selected before the direction screenshot and row 3 before the until one, so
        // both indices depend on the tree layout that addMoveDirectionNode produces.
        programTreeDriver.selectProgramNodeByRow(2);
        screenshotPersistence.save("program_commandtab_direction");

        programTreeDriver.selectProgramNodeByRow(3);
        screenshotPersistence.save("program_commandtab_until");

        // Acts on the until node that is still selected at row 3.
        untilNodeDriver.selectDistance();
        screenshotPersistence.save("program_commandtab_untildistance");

        // Discards the demo program so that the next contribution starts from a new one.
        createProgramDriver.createNewAndDiscard();
    }
}
