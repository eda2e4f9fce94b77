/*
 * Holds a flag's name, string value and enabled state. It defines no equals, so instances compare
 * by reference.
 */
package unnamed;

public final class NamedFlag {
    public final String name;
    public final String value;
    public final boolean enabled;

    public NamedFlag(String name, String value, boolean enabled) {
        super();
        this.name = name;
        this.value = value;
        this.enabled = enabled;
    }
}
