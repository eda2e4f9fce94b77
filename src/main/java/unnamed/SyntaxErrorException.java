/*
 * A credential type exception that always carries the fixed type string
 * "androidx.credentials.TYPE_SYNTAX_ERROR".
 */
package unnamed;

public final class SyntaxErrorException extends CredentialTypeException {
    public SyntaxErrorException() {
        super("androidx.credentials.TYPE_SYNTAX_ERROR");
    }
}
