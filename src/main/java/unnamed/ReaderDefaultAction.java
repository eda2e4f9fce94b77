/*
 * Empty subclass that adds nothing to BufferFactoryHolder.
 */
package unnamed;

public final class ReaderDefaultAction extends BufferFactoryHolder {
}
