package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Creates thread pools used to make async calls within the app.
 */
public class ThreadPools {
    private static final ThreadFactory THREAD_FACTORY = new PoolThreadFactory();

    /**
     * Create a new bounded thread pool with 4 core threads and at most 10 threads.
     *
     * @return An instance of {@link ExecutorService}
     */
    public static ExecutorService newBoundedPool()
    {
        // Because the queue is unbounded, threads above the core count are never started. At most
        // 4 tasks run at once, the rest wait in FIFO order, and the max of 10 and the 10 ms
        // keep-alive have no effect.
        return new ThreadPoolExecutor(4, 10, 10, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(), THREAD_FACTORY);
    }

    /**
     * Create a pool for serial execution.
     *
     * @return An instance of {@link ExecutorService}
     */
    public static ExecutorService newSerialPool()
    {
        // One core thread with an unbounded queue runs tasks one at a time in submission order.
        return new ThreadPoolExecutor(1, 10, 10, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(), THREAD_FACTORY);
    }
}
