/*
 * Checked exception that keeps only the message; the name argument is not stored.
 */
package unnamed;

public final class AuthException extends Exception {
    public static final int DEFAULT_CODE;

    public AuthException(String name, String message) {
        super(message != null ? message.toString() : null);
    }

    static {
        DEFAULT_CODE = 0;
    }
}
