/*
 * Empty abstract class: it declares no fields and no methods.
 */
package unnamed;

public abstract class AbstractMarker5 {
}
