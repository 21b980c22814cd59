package unnamed;

/** A reported player error: its code, a second code (0 when none) and a readable message. */
public final class ErrorInfo {
    public final int code;
    public final int extra;
    public final String message;

    public ErrorInfo(int code, int extra, String message) {
        this.code = code;
        this.extra = extra;
        this.message = message;
    }
}
