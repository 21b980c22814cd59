/*
 * Loads cache entries on a miss in one of two modes, fixed by which constructor ran. With a
 * ResourcePool (mode 0, bound 25) a key is opened through the pool's source, and a released value
 * is closed. With a ClientHolder (mode 1, bound 20) a config is read from the holder's database,
 * parsed and stored in the holder's own config cache, then read back from that cache; release goes
 * to the superclass.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ConfigCacheLoader extends BoundedCache {
	public final int mode;
	public final Object owner;

	public ConfigCacheLoader(ClientHolder clientHolder) {
		super(20);
		this.mode = 1;
		this.owner = clientHolder;
	}

	public ConfigCacheLoader(ResourcePool resourcePool) {
		super(25);
		this.mode = 0;
		this.owner = resourcePool;
	}

	@Override
	public void release(Object key, Object value, Object newValue) {
		try {
			switch (this.mode) {
				case 0:
					((String) key).getClass();
					((CloseableResource) value).close();
					return;
				default:
					super.release(key, value, newValue);
					return;
			}
		} catch (Throwable thrown) {
			// Rethrows the original throwable unchanged, so a checked exception from close()
			// passes through unwrapped.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final Object load(Object key) {
		switch (this.mode) {
			case 0:
				String str = (String) key;
				str.getClass();
				return ((ResourcePool) this.owner).source.open(str);
			default:
				String str2 = (String) key;
				NavUtils.checkNotEmpty(str2);
				ClientHolder clientHolder = (ClientHolder) this.owner;
				clientHolder.ensureInitialized();
				NavUtils.checkNotEmpty(str2);
				ConfigDatabase database = clientHolder.components.database;
				Checks.checkInitialized(database);
				ConfigRecord configRecord = database.loadConfig(str2);
				if (configRecord == null) {
					// No stored record: returns null without logging or touching the holder's
					// cache.
					return null;
				}
				EventLogger logger = ((LogManager) clientHolder.service).logger;
				LogManager.ensureReady(logger);
				logger.verbose.log(str2, "Populate EES config from database on cache miss. appId");
				clientHolder.cacheConfig(str2, clientHolder.parseConfig(str2, (byte[]) configRecord.data));
				BoundedCache configCache = clientHolder.configCache;
				LinkedHashMap linkedHashMap = new LinkedHashMap();
				// The holder's entries are copied while its lock is held, and the lookup then runs
				// on the copy.
				synchronized (configCache.lock) {
					linkedHashMap.putAll(((EntryMap) configCache.entries).map);
				}
				return (CachedConfig) linkedHashMap.get(str2);
		}
	}

	// rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
