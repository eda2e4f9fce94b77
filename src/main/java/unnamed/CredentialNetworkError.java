/*
 * Passes the fixed androidx.credentials network error type string to CredentialsTypeError.
 */
package unnamed;

public final class CredentialNetworkError extends CredentialsTypeError {
    public CredentialNetworkError() {
        super("androidx.credentials.TYPE_NETWORK_ERROR");
    }
}
