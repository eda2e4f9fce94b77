/*
 * Base type whose subclasses must supply a name through getName.
 */
package unnamed;

public abstract class NamedElement {
    public abstract String getName();
}
