/*
 * Holds one shared EmptyValue, created when the class is first loaded.
 */
package unnamed;

public abstract class EmptyInstances {

    public static final EmptyValue emptyInstance;

    static {
        emptyInstance = new EmptyValue();
    }
}
