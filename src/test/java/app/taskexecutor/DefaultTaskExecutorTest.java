/*
 * Checks DefaultTaskExecutor under Robolectric. Background work, whether handed to
 * executeOnBackground or to getBackgroundExecutor, must run one task at a time, in submission
 * order, on the pool given to the constructor. Main-thread work must be queued on the main looper
 * rather than run inline. Each test assigns pool, and stopPool shuts it down afterwards.
 */
package app.taskexecutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DefaultTaskExecutorTest {

    /**
     * Each test sets this before use, because stopPool calls shutdownNow on it after every test.
     */
    private ExecutorService pool;

    @After
    public void stopPool() {
        pool.shutdownNow();
    }

    @Test
    public void backgroundTasksRunOneAtATimeInOrderOnTheGivenExecutor() throws Exception {
        // Four threads share one name, so overlapping tasks would be possible if the executor did
        // not serialize them, and the name shows which pool ran each task.
        pool = Executors.newFixedThreadPool(4, r -> new Thread(r, "given-pool"));
        DefaultTaskExecutor executor = new DefaultTaskExecutor(pool);
        List<Integer> order = Collections.synchronizedList(new ArrayList<>());
        Set<String> threads = ConcurrentHashMap.newKeySet();
        AtomicInteger running = new AtomicInteger();
        AtomicInteger mostAtOnce = new AtomicInteger();
        CountDownLatch done = new CountDownLatch(20);
        List<Integer> expected = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            int n = i;
            Runnable task = () -> {
                // Records the highest number of tasks running at the same moment, so any overlap
                // pushes it above 1.
                mostAtOnce.accumulateAndGet(running.incrementAndGet(), Math::max);
                threads.add(Thread.currentThread().getName());
                // The 2 ms pause widens the window in which a second task could overlap this one.
                LockSupport.parkNanos(2_000_000);
                order.add(n);
                running.decrementAndGet();
                done.countDown();
            };
            // Even n go through executeOnBackground and odd n through getBackgroundExecutor, so
            // the order 0 to 19 holds only if both paths feed one queue.
            if (n % 2 == 0) {
                executor.executeOnBackground(task);
            } else {
                executor.getBackgroundExecutor().execute(task);
            }
            expected.add(n);
        }
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(expected, order);
        assertEquals(1, mostAtOnce.get());
        assertEquals(Set.of("given-pool"), threads);
    }

    @Test
    public void mainThreadTasksRunLaterOnTheMainLooper() throws Exception {
        pool = Executors.newSingleThreadExecutor();
        // Built off the main thread, called from it: the task still waits for the main looper.
        DefaultTaskExecutor executor = pool.submit(() -> new DefaultTaskExecutor(pool)).get();
        List<Looper> ranOn = new ArrayList<>();
        // The task records the looper of whichever thread runs it.
        executor.getMainThreadExecutor().execute(() -> ranOn.add(Looper.myLooper()));
        assertTrue(ranOn.isEmpty());

        // Idling the main looper runs the queued task, so the list then holds exactly the main
        // looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(Looper.getMainLooper()), ranOn);
    }
}
