/*
 * Empty abstract base type with no members of its own.
 */
package unnamed;

public abstract class AbstractMarker {
}
