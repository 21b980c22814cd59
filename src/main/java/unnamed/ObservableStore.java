/*
 * Holds a value supplied by a subclass and notifies a snapshot of registered listeners when it
 * changes. Producing the value, start and stop are left to subclasses.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.List;

public abstract class ObservableStore {
	public final Context appContext;
	public final AsyncDispatcher dispatcher;
	public final LinkedHashSet listeners;
	public final Object lock;
	public Object cachedValue;

	public abstract Object getValue();

	public abstract void start();

	public abstract void stop();

	public ObservableStore(Context context, AsyncDispatcher asyncDispatcher) {
		this.dispatcher = asyncDispatcher;
		Context applicationContext = context.getApplicationContext();
		// getClass() fails fast if the application context is null.
		applicationContext.getClass();
		this.appContext = applicationContext;
		this.lock = new Object();
		this.listeners = new LinkedHashSet();
	}

	public final void updateValue(Object obj) {
		synchronized (this.lock) {
			Object previous = this.cachedValue;
			// An equal value is ignored. A null previous value never suppresses an update, so
			// repeated nulls notify each time.
			if (previous != null && previous.equals(obj)) {
				return;
			}
			this.cachedValue = obj;
			// Listeners are copied under the lock and handed, with code 10, to the dispatcher's
			// deferred task.
			List list = CollectionHelpersKt.toList(this.listeners);
			this.dispatcher.deferredTask.execute(new IndexedTask(10, list, this));
		}
	}
}
