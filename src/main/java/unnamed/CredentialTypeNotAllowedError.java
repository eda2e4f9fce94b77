/*
 * A credentials type error fixed to the androidx.credentials.TYPE_NOT_ALLOWED_ERROR type string.
 */
package unnamed;

public final class CredentialTypeNotAllowedError extends CredentialsTypeError {

    public CredentialTypeNotAllowedError() {
        super("androidx.credentials.TYPE_NOT_ALLOWED_ERROR");
    }
}
