/*
 * Throttles runnables per id so that each id runs at most once per period, with later calls folded
 * into one delayed run. Every read and write of the three maps happens inside
 * SwingUtil.invokeAndWait, including from scheduled tasks, so they are never touched from the
 * scheduler thread itself. A run records its time and schedules a cleanup two periods later that
 * forgets the id. cancelAll clears everything and shuts the executor down, and getScheduler builds
 * a new one when next needed.
 */
package com.ur.polyscope.program.impl.tree;

import com.ur.polyscope.program.tree.Rescheduler;
import com.ur.swing.SwingUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class ReschedulerImpl implements Rescheduler {

  /**
   * Not final because getScheduler replaces it once a shut-down executor has terminated.
   */
  private ScheduledExecutorService scheduler = createScheduler();
  private final Map<Object, Long> lastExecutionTimeMap = new HashMap<>();
  private final Map<Object, ScheduledFuture<?>> scheduledTaskMap = new HashMap<>();
  private final Map<Object, ScheduledFuture<?>> cleanUpTaskMap = new HashMap<>();
  /**
   * Default window of 150 milliseconds, read together with timeUnit.
   */
  private long periode = 150l;
  private TimeUnit timeUnit = TimeUnit.MILLISECONDS;

  @Override
  public void setPeriode(long periode, TimeUnit timeUnit) {
    // Futures that are already queued keep the delay they were scheduled with.
    this.periode = periode;
    this.timeUnit = timeUnit;
  }

  @Override
  public void execute(final Object id, final Runnable runnable) {
    SwingUtil.invokeAndWait(new Runnable() {
      @Override
      public void run() {
        if (recentlyExecuted(id)) {
          // With 150 ms: a call at t=0 runs at once, a call at t=50 is queued for t=200, and a
          // call at t=100 is dropped.
          rescheduleExecution(id, runnable);
        } else {
          doExecute(id, runnable);
        }
      }
    });
  }

  @Override
  public void cancelAll() {
    SwingUtil.invokeAndWait(new Runnable() {
      @Override
      public void run() {
        lastExecutionTimeMap.clear();
        scheduledTaskMap.clear();
        cleanUpTaskMap.clear();
        // Queued delayed runs and cleanups are discarded here rather than run.
        scheduler.shutdownNow();
      }
    });
  }

  private boolean recentlyExecuted(Object id) {
    long now = System.currentTimeMillis();
    // An id with no recorded time yields 0, so it is never seen as recent.
    if (now - getLastExecutionTime(id) < timeUnit.toMillis(periode)) {
      return true;
    }
    return false;
  }

  private void rescheduleExecution(Object id, Runnable runnable) {
    // The runnable that is already pending is kept, and the newer one is ignored.
    if (alreadyRescheduled(id)) {
      return;
    }
    removeLastScheduledExecution(id);
    // Without this, a pending cleanup would cancel the newly scheduled run and wipe the id's last
    // time.
    removeDelayedCleanupTask(id);
    scheduleExecution(id, runnable);
  }

  private boolean alreadyRescheduled(Object id) {
    return scheduledTaskMap.containsKey(id);
  }

  private void doExecute(Object id, Runnable runnable) {
    try {
      registerExecutionTime(id);
      runnable.run();
    } catch (Exception e) {
      // The exception is swallowed so the cleanup in finally is still scheduled.
      e.printStackTrace();
    } finally {
      cleanUpTaskLater(id);
    }
  }

  private void cleanUpTaskLater(final Object id) {
    removeDelayedCleanupTask(id);
    Runnable cleanUpMapsTask = new Runnable() {
      @Override
      public void run() {
        SwingUtil.invokeAndWait(new Runnable() {
          @Override
          public void run() {
            lastExecutionTimeMap.remove(id);
            removeLastScheduledExecution(id);
            removeDelayedCleanupTask(id);
          }
        });
      }
    };
    // After a run at t=200 with 150 ms, the id is forgotten at t=500 unless it runs or is
    // rescheduled first.
    ScheduledFuture<?> scheduledRemoveTask = getScheduler().schedule(cleanUpMapsTask, periode * 2, timeUnit);
    cleanUpTaskMap.put(id, scheduledRemoveTask);
  }

  private void scheduleExecution(final Object id, final Runnable runnable) {
    Runnable task = new Runnable() {
      @Override
      public void run() {
        SwingUtil.invokeAndWait(new Runnable() {
          @Override
          public void run() {
            // Cleared before running so a recent call made after this point can queue a fresh
            // delayed run.
            scheduledTaskMap.remove(id);
            doExecute(id, runnable);
          }
        });
      }
    };
    ScheduledFuture<?> scheduledExecutionTask = getScheduler().schedule(task, periode, timeUnit);
    scheduledTaskMap.put(id, scheduledExecutionTask);
  }

  private void registerExecutionTime(Object id) {
    lastExecutionTimeMap.put(id, System.currentTimeMillis());
  }

  private long getLastExecutionTime(Object id) {
    Long lastTime = lastExecutionTimeMap.get(id);
    if (lastTime == null) {
      return 0l;
    }
    return lastTime;
  }

  private void removeLastScheduledExecution(Object id) {
    ScheduledFuture<?> task = scheduledTaskMap.remove(id);
    if (task != null) {
      task.cancel(false);
    }
  }

  private void removeDelayedCleanupTask(Object id) {
    ScheduledFuture<?> cleanUpTask = cleanUpTaskMap.remove(id);
    if (cleanUpTask != null) {
      cleanUpTask.cancel(false);
    }
  }

  /**
   * Returns the scheduler, waiting briefly for a shut down scheduler to terminate
   * and replacing it with a new one once it has terminated.
   */
  private ScheduledExecutorService getScheduler() {
    if (scheduler.isShutdown() && !scheduler.isTerminated()) {
      try {
        scheduler.awaitTermination(1000, TimeUnit.MILLISECONDS);
      } catch (Exception e) {

      }
    }
    if (scheduler.isTerminated()) {
      scheduler = createScheduler();
    }
    return scheduler;
  }

  private ScheduledExecutorService createScheduler() {
    // A single thread runs delayed tasks one at a time, each blocking until its invokeAndWait
    // completes.
    return Executors.newSingleThreadScheduledExecutor();
  }
}
