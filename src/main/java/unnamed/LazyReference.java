package unnamed;

import javax.inject.Provider;

/**
 * A provider of one binding of the graph; get() may build a new object or return a kept one.
 */
public interface LazyReference extends Provider<Object> {
}
