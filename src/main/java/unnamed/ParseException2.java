/*
 * Unchecked exception with a message and optional cause, caught by SignInTimestamps.fromJson.
 */
package unnamed;

public class ParseException2 extends RuntimeException {

    public ParseException2(String message) {
        super(message);
    }

    public ParseException2(String message, Throwable cause) {
        super(message, cause);
    }
}
