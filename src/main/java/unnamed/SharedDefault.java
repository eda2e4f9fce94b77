/*
 * Single shared instance of SharedBase that adds no members of its own.
 */
package unnamed;

public final class SharedDefault extends SharedBase {
    public static final SharedDefault INSTANCE;

    static {
        INSTANCE = new SharedDefault();
    }
}
