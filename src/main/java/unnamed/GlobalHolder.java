/*
 * Holds one ConstantSupplier, created when the class is initialized and shared through a static
 * field.
 */
package unnamed;

public abstract class GlobalHolder {
    public static final ConstantSupplier defaultInstance;

    static {
        defaultInstance = new ConstantSupplier();
    }
}
