/*
 * Credential DOM error whose type is fixed to the no-modification-allowed string.
 */
package unnamed;

public final class NoModificationAllowedError extends CredentialDomError {
    public NoModificationAllowedError() {
        super("androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR");
    }
}
