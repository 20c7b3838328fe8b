/*
 * Supplies two executors. Background work goes through a SerialExecutor wrapped around the
 * executor given to the constructor, so tasks run one after another in submission order.
 * Main-thread work is posted to a Handler on the main looper.
 */
package app.taskexecutor;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.SerialExecutor;

import java.util.concurrent.Executor;

public class DefaultTaskExecutor implements TaskExecutor {

    private final Executor serialExecutor;

    /**
     * Only stores this instance and reaches mainHandler when execute is called, so the order of
     * these field initializers does not matter.
     */
    private final Executor mainThreadExecutor =
            new MainThreadExecutor(this);

    private final Handler mainHandler =
            new Handler(Looper.getMainLooper());

    public DefaultTaskExecutor(Executor executor) {
        serialExecutor = new SerialExecutor(executor);
    }

    @Override
    public Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    @Override
    public void executeOnBackground(Runnable r) {
        serialExecutor.execute(r);
    }

    @Override
    public Executor getBackgroundExecutor() {
        return serialExecutor;
    }

    public void postToMainThread(Runnable r) {
        mainHandler.post(r);
    }
}
