/*
 * Supplier that returns the shared SystemClock2.INSTANCE value on every get() call.
 */
package unnamed;

import java.util.function.Supplier;

public final class ConstantSupplier implements Supplier {
    @Override
    public final Object get() {
        return SystemClock2.INSTANCE;
    }
}
