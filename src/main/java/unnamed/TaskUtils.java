/*
 * Blocks on a Play services Task with a bounded wait, using a single-threaded executor to run the
 * task's completion callback. The executor is built once in the static initializer, and a JVM
 * shutdown hook receives it through ShutdownTask. awaitTask attaches a CountDownCallback holding
 * its latch to the task on that executor, waits on the latch, then reads the task's state to
 * return or throw.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public abstract class TaskUtils {
    public static final ExecutorService backgroundExecutor;

    static {
        AtomicLong counter = new AtomicLong(1L);
        DaemonThreadFactory factory = new DaemonThreadFactory(counter);
        // One core and one maximum thread with an unbounded queue; DiscardPolicy drops rejected
        // tasks, such as those submitted after shutdown, without throwing.
        ThreadPoolExecutor.DiscardPolicy dp = new ThreadPoolExecutor.DiscardPolicy();
        LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // The unconfigurable wrapper stops callers from casting back to ThreadPoolExecutor and
        // changing its settings.
        ExecutorService executorService = Executors.unconfigurableExecutorService(
                new ThreadPoolExecutor(1, 1, 0L, timeUnit, linkedBlockingQueue, factory, dp));
        Runtime runtime = Runtime.getRuntime();
        ShutdownTask task = new ShutdownTask(executorService, 1);
        runtime.addShutdownHook(new Thread(task,
                "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));
        backgroundExecutor = executorService;
    }

    public static void awaitTask(Task task) throws InterruptedException, TimeoutException {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        CountDownCallback callback = new CountDownCallback(countDownLatch, 27);
        task.continueWith(backgroundExecutor, callback);
        // The main thread waits 3000 ms and other threads 4000 ms; the await result is ignored, so
        // a timeout is detected below from the task's state.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            countDownLatch.await(3000, TimeUnit.MILLISECONDS);
        } else {
            countDownLatch.await(4000, TimeUnit.MILLISECONDS);
        }
        // Order matters: success returns, cancellation is checked before completeness, only an
        // unfinished task counts as a timeout, and a completed failed task has its exception
        // passed to Tasks2.rethrow.
        if (task.isSuccessful()) {
            task.getResult();
            return;
        }
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        if (!task.isComplete()) {
            throw new TimeoutException();
        }
        Tasks2.rethrow(task.getException());
    }
}
