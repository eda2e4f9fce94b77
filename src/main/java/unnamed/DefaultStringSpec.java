/*
 * Builds one shared StringSpec, DEFAULT, with STRING as both kinds and an empty string.
 */
package unnamed;

public abstract class DefaultStringSpec {
    public static final StringSpec DEFAULT;

    static {
        StringKind stringKind = StringKind.STRING;
        DEFAULT = new StringSpec(stringKind, stringKind, "");
    }
}
