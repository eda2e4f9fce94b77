/*
 * Credential exception fixed to the type string for an inactive transaction error.
 */
package unnamed;

public final class TransactionInactiveError extends CredentialTypedException {
    public TransactionInactiveError() {
        super("androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR");
    }
}
