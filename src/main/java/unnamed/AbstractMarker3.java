/*
 * Empty abstract base class; it adds no state or behavior to subclasses.
 */
package unnamed;

public abstract class AbstractMarker3 {
}
