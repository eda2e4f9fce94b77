/*
 * Abstract subclass of ContainerBase that adds no members of its own.
 */
package unnamed;

public abstract class ContainerBaseResult extends ContainerBase {
}
