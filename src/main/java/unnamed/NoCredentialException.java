/*
 * Credential failure whose type is fixed to the platform's no-credential exception type.
 */
package unnamed;

public final class NoCredentialException extends MessageException {
    public NoCredentialException(CharSequence message) {
        super(message, "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL");
    }
}
