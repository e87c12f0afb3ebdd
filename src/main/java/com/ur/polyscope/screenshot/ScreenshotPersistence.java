package com.ur.polyscope.screenshot;

import java.awt.AWTException;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Saves the screen as it is now into the folder screenshots of the working directory.
 */
public class ScreenshotPersistence {

    public void save(String name) {
        // Relative to the working directory. Saving under a name that exists overwrites that file.
        File file = new File("screenshots", name + ".png");
        try {
            // Throws AWTException in a headless environment, which reaches the caller as
            // IllegalStateException.
            Robot robot = new Robot();
            // Waits until the last change is painted.
            robot.waitForIdle();
            // Returns false when the folder already exists, which is not an error here.
            file.getParentFile().mkdirs();
            // Captures the whole default screen, not one window.
            ImageIO.write(robot.createScreenCapture(new Rectangle(Toolkit.getDefaultToolkit().getScreenSize())), "png", file);
        } catch (AWTException | IOException e) {
            throw new IllegalStateException("Could not save screenshot " + file, e);
        }
        System.out.println("Saved screenshot " + file.getAbsolutePath());
    }
}
