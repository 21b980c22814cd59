/*
 * Exposes a coroutine element's parent job and cancellation with a cause.
 */
package unnamed;

public interface CancellableJob extends CoroutineElement {
    public abstract ParentJob getParent();
    public abstract boolean cancelWithCause(Throwable cause);
}
