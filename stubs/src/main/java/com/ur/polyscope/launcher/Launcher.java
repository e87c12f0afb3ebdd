// Stand-in for the larger program that loads this bundle, which is not rebuilt: it does that
// program's part and no more. It runs the bundle in an embedded Felix framework, builds the
// injector from every registered ServicesBinder, makes the screenshots, then stops and ends.
package com.ur.polyscope.launcher;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Key;
import com.google.inject.TypeLiteral;
import com.ur.injection.Binder;
import com.ur.injection.ServicesBinder;
import com.ur.polyscope.screenshot.ScreenshotBuilderContribution;

import java.awt.Window;
import java.io.File;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.apache.felix.framework.FrameworkFactory;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleException;
import org.osgi.framework.Constants;
import org.osgi.framework.InvalidSyntaxException;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.launch.Framework;

public final class Launcher {

    private Launcher() {
    }

    /** Starts Felix with the bundle of target/classes installed and started. */
    public static Framework startFramework() throws BundleException {
        Framework framework = new FrameworkFactory().newFramework(Map.of(
                Constants.FRAMEWORK_STORAGE, "target/felix-cache",
                Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT,
                // The bundle loads every class from the class path, so its classes are the ones used here.
                Constants.FRAMEWORK_BOOTDELEGATION, "*",
                Constants.FRAMEWORK_BUNDLE_PARENT, Constants.FRAMEWORK_BUNDLE_PARENT_FRAMEWORK,
                // Resolves on the calling thread: no resolver threads outlive the framework.
                "felix.resolver.parallelism", "1"));
        framework.start();
        framework.getBundleContext().installBundle("reference:" + new File("target/classes").toURI()).start();
        return framework;
    }

    /** Builds one injector from every registered ServicesBinder. */
    public static Injector createInjector(BundleContext context) throws InvalidSyntaxException {
        Collection<ServiceReference<ServicesBinder>> binders = context.getServiceReferences(ServicesBinder.class, null);
        return Guice.createInjector(binder -> binders.forEach(ref -> context.getService(ref).bind(new Binder(binder))));
    }

    public static void makeScreenshots(Injector injector) {
        for (ScreenshotBuilderContribution contribution
                : injector.getInstance(Key.get(new TypeLiteral<Set<ScreenshotBuilderContribution>>() {}))) {
            contribution.initEnvironment();
            contribution.makeScreenshots();
        }
    }

    public static void main(String[] args) throws Exception {
        Framework framework = startFramework();
        makeScreenshots(createInjector(framework.getBundleContext()));
        // Stopping the framework stops the bundle; with the window gone too, nothing keeps the JVM alive.
        framework.stop();
        framework.waitForStop(0);
        for (Window window : Window.getWindows()) {
            window.dispose();
        }
    }
}
