/*
 * A key type manager that reports PrimitiveKeyClass1 as both its primitive class and its key
 * class. createPrimitive wraps the given holder in a new PrimitiveKeyImpl. The static logger is
 * named after this class.
 */
package unnamed;

import java.util.logging.Logger;

public final class KeyTypeManagerImpl implements KeyTypeManager {
    public static final Logger logger = Logger.getLogger(KeyTypeManagerImpl.class.getName());

    @Override
    public final Class getPrimitiveClass() {
        return PrimitiveKeyClass1.class;
    }

    @Override
    public final Class getKeyClass() {
        return PrimitiveKeyClass1.class;
    }

    @Override
    public final Object createPrimitive(MultiRoleHolder builder) {
        return new PrimitiveKeyImpl(builder);
    }
}
