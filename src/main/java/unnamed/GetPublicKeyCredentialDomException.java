/*
 * Credential error whose type is a fixed prefix followed by the DomErrorType's name; the type and
 * the message are passed to CredentialErrorBase.
 */
package unnamed;

public final class GetPublicKeyCredentialDomException extends CredentialErrorBase {
    public static final int ERROR_CODE;
    public static final int ERROR_TYPE = 0;

    static {
        ERROR_CODE = 0;
    }

    public GetPublicKeyCredentialDomException(DomErrorType exceptionType, String str) {
        super(requireType("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/".concat(exceptionType.name)), str);
    }

    private static String requireType(String str) {
        // An empty type is rejected through Errors.throwIllegalArgument; because the prefix is
        // non-empty, the check passes for any name.
        if (str.length() > 0) {
            return str;
        }
        Errors.throwIllegalArgument("type must not be empty");
        throw null;
    }
}
