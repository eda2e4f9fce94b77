/*
 * Mutable holder of a status and an int; the status starts as SUCCESS and the value as 0.
 */
package unnamed;

public final class StatusHolder {
    public OperationStatus status;
    public int value;

    public StatusHolder() {
        this.status = OperationStatus.SUCCESS;
    }
}
