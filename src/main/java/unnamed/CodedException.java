/*
 * Exception that adds an integer code to StatusException. Each constructor passes 0 to the
 * superclass, and the message-only constructor sets code to -1.
 */
package unnamed;

public final class CodedException extends StatusException {
    public final int code;

    public CodedException(String message) {
        super(message, 0);
        this.code = -1;
    }

    /**
     * This is the only constructor that forwards a cause, another CodedException, so errors can be
     * chained.
     */
    public CodedException(int code, String message, CodedException cause) {
        super(0, message, cause);
        this.code = code;
    }

    public CodedException(int code, int kind, String message) {
        super(message, 0);
        this.code = code;
    }

    public CodedException(int code, String message) {
        super(message, 0);
        this.code = code;
    }
}
