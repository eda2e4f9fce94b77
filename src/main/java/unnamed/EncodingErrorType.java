/*
 * Credential error type fixed to the encoding-error type string.
 */
package unnamed;

public final class EncodingErrorType extends CredentialErrorType {
    public EncodingErrorType() {
        super("androidx.credentials.TYPE_ENCODING_ERROR");
    }
}
