/*
 * Callback with separate paths for a failure throwable and a success result.
 */
package unnamed;

public interface ResultCallback2 {
    void onFailure(Throwable error);

    void onSuccess(Object result);
}
