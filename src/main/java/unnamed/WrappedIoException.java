/*
 * IOException built solely from a given cause Throwable.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIoException extends IOException {

    public WrappedIoException(final Throwable cause) {
        super(cause);
    }
}
