/*
 * Holds one immutable name on top of BaseNamed.
 */
package unnamed;

public final class NamedEntry extends BaseNamed {

    public final String name;

    public NamedEntry(String name) {
        this.name = name;
    }
}
