package com.ur.polyscope.program.tree;

import java.util.concurrent.TimeUnit;

/**
 * Runs work per id at most once per period.
 */
public interface Rescheduler {

    void setPeriode(long periode, TimeUnit timeUnit);

    /**
     * The first call runs at once. A call within the period runs later and is not dropped.
     */
    void execute(Object id, Runnable runnable);

    void cancelAll();
}
