/*
 * Callbacks for progress updates, delays, and deciding whether to retry a request.
 */
package unnamed;

public interface ProgressListener {
    void onProgress(int progress, long timeMs);

    void onDelay(long delayMs);

    boolean shouldRetry(Request2 request, long delayMs);
}
