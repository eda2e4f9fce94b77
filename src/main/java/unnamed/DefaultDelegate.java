/*
 * Adds nothing to BaseDelegate; it only gives that base a final concrete subclass.
 */
package unnamed;

public final class DefaultDelegate extends BaseDelegate {
}
