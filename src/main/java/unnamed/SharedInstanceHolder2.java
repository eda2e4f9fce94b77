/*
 * Holds one SharedObject, created at class initialization, for shared static use.
 */
package unnamed;

public abstract class SharedInstanceHolder2 {
    public static final SharedObject instance = new SharedObject();
}
