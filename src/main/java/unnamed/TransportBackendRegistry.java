/*
 * Creates transport backends by name and caches them. getBackend first checks backendCache.
 * Otherwise it asks the factory registry for a factory and builds the backend from the context and
 * clocks held by the ExecutorProvider, then stores it for later calls.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class TransportBackendRegistry {
    public final HashMap<String, TransportBackend> backendCache = new HashMap();
    public final TaskScheduler2 factoryRegistry;
    public final ExecutorProvider transportConfig;

    public TransportBackendRegistry(Context context, ExecutorProvider executorProvider) {
        this.factoryRegistry = new TaskScheduler2(context);
        this.transportConfig = executorProvider;
    }

    public final TransportBackend getBackend(String name) {
        // The whole lookup and creation runs under this object's lock, so two threads asking for
        // the same name get one backend.
        synchronized (this) {
            if (this.backendCache.containsKey(name)) {
                return (TransportBackend) this.backendCache.get(name);
            }
            CctBackendFactory componentProvider = this.factoryRegistry.getFactory(name);
            if (componentProvider == null) {
                // Names with no factory return null without being cached, so each later call asks
                // the registry again.
                return null;
            }
            ExecutorProvider config = this.transportConfig;
            Context context = (Context) config.context;
            Clock wallClock = (Clock) config.wallClock;
            Clock monotonicClock = (Clock) config.monotonicClock;
            TransportBackend create = componentProvider.create(new CreationContext(context, wallClock, monotonicClock, name));
            this.backendCache.put(name, create);
            return create;
        }
    }
}
