/*
 * Base for random-access collections of doubles; subclasses implement addDouble.
 */
package unnamed;

import java.util.RandomAccess;

/**
 * RandomAccess marks the list for constant-time indexed access, and DoubleCollection fixes its
 * element type as double.
 */
public abstract class AbstractDoubleList extends AbstractBase implements RandomAccess, DoubleCollection {
    public abstract void addDouble(double next);
}
