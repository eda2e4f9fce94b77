/*
 * An Ix0 subclass that carries the fixed androidx credentials timeout-error type string.
 */
package unnamed;

public final class CredentialTimeoutException extends Ix0 {
    public CredentialTimeoutException() {
        super("androidx.credentials.TYPE_TIMEOUT_ERROR");
    }

}
