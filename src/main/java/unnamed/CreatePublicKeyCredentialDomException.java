/*
 * Wraps a credential-creation error as a ResultWrapper. The constructor builds the result type by
 * appending the error's type to a fixed credential-type prefix and passes the caller's message
 * through. The type is checked for emptiness before it reaches the superclass.
 */
package unnamed;

public  final class CreatePublicKeyCredentialDomException extends ResultWrapper {
    public static final int CODE_NONE = 0;

    /**
     * The default code is the same value as CODE_NONE, which is 0.
     */
    public static final int CODE_DEFAULT = CODE_NONE;

    public CreatePublicKeyCredentialDomException(
            ErrorInfo error,
            String message) {
        super(requireNonEmptyType("androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/".concat(error.type)), message);
    }

    /**
     * Returns the type unchanged when its length is positive; otherwise it raises an
     * illegal-argument error with a fixed message.
     */
    private static String requireNonEmptyType(String type) {
        if (type.length() <= 0) {
            ArgumentChecks.throwIllegalArgument("type must not be empty");
            throw null;
        }
        return type;
    }
}
