/*
 * Contract for objects that report a string identifier and a message status.
 */
package unnamed;

public interface IdStatusProvider {
    String getId();
    MessageStatus getStatus();
}
