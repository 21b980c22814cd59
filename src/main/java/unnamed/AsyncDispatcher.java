/*
 * Bundles shared threading helpers: a serial executor over the given pool, a dispatcher view of
 * it, a main-thread Handler and a deferred task.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

public final class AsyncDispatcher {
	public final TaskDispatcher dispatcher;
	public final SerialExecutor executor;
	public final Handler mainHandler = new Handler(Looper.getMainLooper());
	/**
	 * Field initializers run before the constructor body, so executor and dispatcher are still
	 * null while this task is built.
	 */
	public final TaskExecutor deferredTask = new TaskExecutor(this, 2);

	public AsyncDispatcher(ExecutorService executor) {
		this.executor = new SerialExecutor(executor);
		this.dispatcher = ExecutorUtils.asDispatcher(this.executor);
	}
}
