/*
 * Builds a default value chosen by kind. Most kinds give a fresh or shared empty container or
 * holder. Kind 1 resolves a process-wide provider, and kind 4 gives a random factor.
 */
package unnamed;

import j$.util.concurrent.ThreadLocalRandom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.function.Supplier;

public final class DefaultSupplier implements Supplier {
    public final int kind;

    public DefaultSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Collections.EMPTY_MAP;
            case 1:
                // Double-checked locking: cached is read again under the lock, so only one thread
                // loads the provider.
                Provider provider2 = ProviderRegistry.cached;
                if (provider2 == null) {
                    Object obj = ProviderRegistry.lock;
                    synchronized (obj) {
                        provider2 = ProviderRegistry.cached;
                        if (provider2 == null) {
                            provider2 = ProviderRegistry.loadProvider();
                            // When no provider loads, the no-op provider is used and stored, so
                            // later calls skip loading.
                            if (provider2 == null) {
                                provider2 = NoopProvider.INSTANCE;
                                ProviderRegistry.setCached(provider2);
                            }
                        }
                    }
                }
                return provider2.resolve();
            case 2:
                return new IdentityHashMap();
            case 3:
                return new ArrayList();
            case 4:
                // Gives a factor from 0.8 up to, but not including, 1.2, taken from a per-thread
                // generator.
                return Double.valueOf(ThreadLocalRandom.current().nextDouble(0.8d, 1.2d));
            case 5:
                return Defaults.INSTANCE;
            case 6:
                return Empties.INSTANCE;
            // Kinds 7 and 8 both give a new CacheHolder, and kinds 9 and 10 both give a new
            // AuthCacheHolder.
            case 7:
                return new CacheHolder();
            case 8:
                return new CacheHolder();
            case 9:
                return new AuthCacheHolder();
            case 10:
                return new AuthCacheHolder();
            // Kind 11 and any kind not listed give a BenchmarkCacheHolder.
            default:
                return new BenchmarkCacheHolder();
        }
    }
}
