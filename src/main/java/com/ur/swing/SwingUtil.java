package com.ur.swing;

import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

public final class SwingUtil {

    private SwingUtil() {
    }

    /**
     * Runs the runnable on the Swing event thread and waits for it; on that thread already, runs it at once.
     */
    public static void invokeAndWait(Runnable runnable) {
        // SwingUtilities.invokeAndWait throws an Error when called on the event thread, so the
        // runnable is run directly.
        if (SwingUtilities.isEventDispatchThread()) {
            runnable.run();
            return;
        }
        try {
            SwingUtilities.invokeAndWait(runnable);
        } catch (InterruptedException e) {
            // Keeps the interrupt flag set and returns without knowing whether the runnable ran.
            Thread.currentThread().interrupt();
        } catch (InvocationTargetException e) {
            // A runnable throws only unchecked exceptions; they reach the caller as they were.
            if (e.getCause() instanceof Error) {
                throw (Error) e.getCause();
            }
            throw (RuntimeException) e.getCause();
        }
    }
}
