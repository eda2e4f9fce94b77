/*
 * Interface that adds nothing to IoBiConsumer and only gives that type a separate name.
 */
package unnamed;

public interface PendingCallback extends IoBiConsumer {
}
