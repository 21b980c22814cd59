/*
 * Completes its future with a delivered value through set. On failure it casts the given function
 * to FallbackFunction and returns that function's result for the cause.
 */
package unnamed;

public final class ApplyingCallback extends BaseCallback {
    public ApplyingCallback(
            ObservableFuture executor, Class<?> exceptionType, Object arg) {
        super(executor, exceptionType, arg);
    }

    @Override
    public final void deliver(Object arg) {
        set(arg);
    }

    @Override
    public final Object applyFallback(Object function, Throwable cause) {
        return ((FallbackFunction) function).apply(cause);
    }
}
