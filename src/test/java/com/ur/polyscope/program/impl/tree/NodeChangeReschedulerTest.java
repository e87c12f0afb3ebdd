/*
 * Checks the throttle bound as NodeChangeRescheduler with a 500 ms period and one id throughout: a
 * first call runs at once, a call inside the period is delayed but still runs, cancelAll drops
 * pending work, and calls after cancelAll run again.
 */
package com.ur.polyscope.program.impl.tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ur.polyscope.program.impl.BundleTestBase;
import com.ur.polyscope.program.tree.NodeChangeRescheduler;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class NodeChangeReschedulerTest extends BundleTestBase {

    private static final long PERIOD = 500;

    @Test
    public void runsEveryCallAtMostOncePerPeriod() throws InterruptedException {
        NodeChangeRescheduler rescheduler = injector.getInstance(NodeChangeRescheduler.class);
        rescheduler.setPeriode(PERIOD, TimeUnit.MILLISECONDS);

        CountDownLatch first = execute(rescheduler);
        // A count of 0 right after execute means the first call ran before execute returned.
        assertEquals(0, first.getCount());

        CountDownLatch second = execute(rescheduler);
        // Made within the period of the first run, so it is held back rather than run at once.
        assertEquals(1, second.getCount());
        assertTrue(second.await(10, TimeUnit.SECONDS));

        // Made right after the delayed run, so it is delayed too, and must not be lost.
        CountDownLatch third = execute(rescheduler);
        assertTrue(third.await(10, TimeUnit.SECONDS));

        CountDownLatch cancelled = execute(rescheduler);
        rescheduler.cancelAll();
        // Three periods give a held-back run ample time, yet the latch must still be unreleased.
        assertFalse(cancelled.await(3 * PERIOD, TimeUnit.MILLISECONDS));

        CountDownLatch afterCancel = execute(rescheduler);
        assertTrue(afterCancel.await(10, TimeUnit.SECONDS));
    }

    private static CountDownLatch execute(NodeChangeRescheduler rescheduler) {
        CountDownLatch ran = new CountDownLatch(1);
        rescheduler.execute("node", ran::countDown);
        return ran;
    }
}
