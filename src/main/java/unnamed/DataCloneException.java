/*
 * Credentials type error whose type string is fixed to the data-clone error.
 */
package unnamed;

public final class DataCloneException extends CredentialsTypeError {
    public DataCloneException() {
        super("androidx.credentials.TYPE_DATA_CLONE_ERROR");
    }
}
