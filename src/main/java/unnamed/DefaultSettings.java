/*
 * Holds the shared default context holder and fallback provider as static constants.
 */
package unnamed;

public abstract class DefaultSettings {
    public static final CoroutineContextHolder contextHolder = CoroutineContextHolder.DEFAULT;
    public static final FallbackProvider fallbackProvider = FallbackProvider.DEFAULT;
}
