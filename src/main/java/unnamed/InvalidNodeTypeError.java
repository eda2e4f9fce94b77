/*
 * Credentials error carrying one fixed type string to CredentialsTypeError.
 */
package unnamed;

public final class InvalidNodeTypeError extends CredentialsTypeError {
    public InvalidNodeTypeError() {
        super("androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR");
    }
}
