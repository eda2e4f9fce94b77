/*
 * Caches the delegate's result with double-checked locking: the first get() calls the delegate
 * under the lock, stores the result and drops the delegate. Every static factory funnels into
 * provider(), which reuses an existing wrapper instead of nesting one.
 */
package unnamed;

import dagger.Lazy;

/**
 * Wraps a provider so that its object is built once, on the first get(), and kept after that.
 */
public final class CoroutineScopeFactory implements InstanceProvider, Lazy<Object> {
    /**
     * A private sentinel, so a null result from the delegate is cached like any other value.
     */
    private static final Object UNINITIALIZED = new Object();

    private volatile LazyReference provider;
    private volatile Object instance = UNINITIALIZED;

    private CoroutineScopeFactory(LazyReference provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            // Second check under the lock: a thread that waited here finds the value another
            // thread stored and skips the delegate.
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    instance = result;
                    // Once the value is stored the delegate is not needed again, so its reference
                    // is released.
                    provider = null;
                }
            }
        }
        return result;
    }

    public static CoroutineScopeFactory provider(LazyReference delegate) {
        if (delegate instanceof CoroutineScopeFactory) {
            return (CoroutineScopeFactory) delegate;
        }
        return new CoroutineScopeFactory(delegate);
    }

    public static CoroutineScopeFactory lazy(LazyReference delegate) {
        return provider(delegate);
    }

    public static CoroutineScopeFactory cached(LazyReference delegate) {
        return provider(delegate);
    }

    public static CoroutineScopeFactory wrap(LazyReference delegate) {
        return provider(delegate);
    }

    public static CoroutineScopeFactory memoize(LazyReference delegate) {
        return provider(delegate);
    }

    public static CoroutineScopeFactory from(LazyReference delegate) {
        return provider(delegate);
    }

    public static CoroutineScopeFactory create(LazyReference delegate) {
        return provider(delegate);
    }
}
