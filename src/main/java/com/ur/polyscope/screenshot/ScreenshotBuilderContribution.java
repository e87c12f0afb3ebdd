package com.ur.polyscope.screenshot;

/**
 * Makes a set of documentation screenshots.
 */
public interface ScreenshotBuilderContribution {

    /**
     * The launcher calls this, then makeScreenshots, one contribution at a time.
     */
    void initEnvironment();

    void makeScreenshots();
}
