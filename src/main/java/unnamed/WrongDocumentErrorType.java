/*
 * Credential DOM error preset to the wrong-document error type string.
 */
package unnamed;

public final class WrongDocumentErrorType extends CredentialDomError {
    public WrongDocumentErrorType() {
        super("androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR");
    }
}
