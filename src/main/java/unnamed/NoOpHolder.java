/*
 * Holds one shared NoOp instance, created when the class initializes.
 */
package unnamed;

public abstract class NoOpHolder {
    public static final NoOp INSTANCE = new NoOp();
}
