/*
 * Declares no members of its own; it only extends MessageParser4.
 */
package unnamed;

public interface ComposableHost extends MessageParser4 {
}
