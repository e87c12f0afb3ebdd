/*
 * Before a test class runs, starts one framework with the bundle and builds one injector, shared
 * through static fields; afterwards stops the framework, where waitForStop(0) waits with no time
 * limit.
 */
package com.ur.polyscope.program.impl;

import com.google.inject.Injector;
import com.ur.polyscope.launcher.Launcher;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.osgi.framework.launch.Framework;

/**
 * Runs the bundle in Felix and builds the injector as the start does.
 */
public abstract class BundleTestBase {

    protected static Framework framework;
    protected static Injector injector;

    @BeforeClass
    public static void startBundle() throws Exception {
        framework = Launcher.startFramework();
        injector = Launcher.createInjector(framework.getBundleContext());
    }

    @AfterClass
    public static void stopFramework() throws Exception {
        framework.stop();
        framework.waitForStop(0);
    }
}
