/*
 * Buffered stream that can be pointed at a new target after being closed, so one buffer is reused
 * across streams. close flushes and closes the current target, and reset may only follow a close.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.OutputStream;

public final class ReusableBufferedOutputStream extends BufferedOutputStream {
    public boolean closed;

    public ReusableBufferedOutputStream(OutputStream out) {
        super(out);
    }

    public ReusableBufferedOutputStream(OutputStream out, int bufferSize) {
        super(out, bufferSize);
    }

    public final void reset(OutputStream target) {
        // Fails unless close ran first; setting count to 0 drops any bytes still buffered.
        Checks.checkState(closed);
        out = target;
        count = 0;
        closed = false;
    }

    @Override
    public final void close() {
        try {
            // The stream is marked closed before flushing, so reset is allowed even if flush or
            // close fails.
            closed = true;
            Throwable firstFailure = null;
            try {
                flush();
            } catch (Throwable th) {
                firstFailure = th;
            }
            try {
                out.close();
            } catch (Throwable th2) {
                // A flush failure takes priority over a close failure, and the target is closed
                // either way.
                if (firstFailure == null) {
                    firstFailure = th2;
                }
            }
            if (firstFailure != null) {
                String str = BinarySearch.label;
                throw firstFailure;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
