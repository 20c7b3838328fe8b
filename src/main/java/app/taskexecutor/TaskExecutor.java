/*
 * Declares a split between main-thread work and background work, each reachable as an Executor.
 */
package app.taskexecutor;

import java.util.concurrent.Executor;

public interface TaskExecutor {

    Executor getMainThreadExecutor();

    void executeOnBackground(Runnable r);

    Executor getBackgroundExecutor();
}
