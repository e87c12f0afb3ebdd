/*
 * Runs every bound screenshot contribution through Launcher.makeScreenshots and checks that each
 * expected PNG then exists in the screenshots folder of the working directory.
 */
package com.ur.polyscope.program.impl.screenshots;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ur.polyscope.launcher.Launcher;
import com.ur.polyscope.program.impl.BundleTestBase;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

public class ScreenshotContributionsTest extends BundleTestBase {

    private static final String[] NAMES = {"program_commandtab_direction", "program_commandtab_until",
            "program_commandtab_untildistance", "program_commandtab_untilexpression", "program_commandtab_untilactions",
            "program_commandtab_untilcontactdetection", "program_commandtab_untilio", "program_play_from_selection"};

    @Test
    public void contributionsSaveTheirScreenshots() throws IOException {
        // Deletes old files first, so that isFile below proves this run wrote them.
        for (String name : NAMES) {
            Files.deleteIfExists(screenshot(name).toPath());
        }

        Launcher.makeScreenshots(injector);

        for (String name : NAMES) {
            assertTrue(name, screenshot(name).isFile());
        }
        // The first two screenshots must differ in content, which shows the screen changed between
        // them rather than the same image being saved twice.
        assertFalse(Arrays.equals(Files.readAllBytes(screenshot(NAMES[0]).toPath()),
                Files.readAllBytes(screenshot(NAMES[1]).toPath())));
    }

    private static File screenshot(String name) {
        return new File("screenshots", name + ".png");
    }
}
