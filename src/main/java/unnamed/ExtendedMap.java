/*
 * A Map that also carries the IteratorBase contract and exposes one extra value through getValue.
 */
package unnamed;

import java.util.Map;

public interface ExtendedMap extends Map, IteratorBase {
    Object getValue();
}
