/*
 * Adapts DefaultTaskExecutor to Executor: each execute call posts the runnable through that
 * executor's main-thread handler rather than running it inline.
 */
package app.taskexecutor;

import java.util.concurrent.Executor;

class MainThreadExecutor implements Executor {

    final DefaultTaskExecutor taskExecutor;

    MainThreadExecutor(DefaultTaskExecutor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }

    @Override
    public void execute(Runnable r) {
        taskExecutor.postToMainThread(r);
    }
}
