/*
 * Holds one ActionFactory, created once when the class is first initialized.
 */
package unnamed;

public abstract class EmptyHolder3 {
    public static final ActionFactory instance;

    static {
        instance = new ActionFactory();
    }
}
