package unnamed;

/**
 * Keeps the first object its provider builds. Unlike CoroutineScopeFactory it takes no lock: two
 * threads may both build, and one of the objects is kept.
 */
public final class SingleInstanceProvider implements InstanceProvider {
    private static final Object UNINITIALIZED = new Object();

    private volatile LazyReference provider;
    private volatile Object instance = UNINITIALIZED;

    private SingleInstanceProvider(LazyReference provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            LazyReference current = provider;
            if (current == null) {
                result = instance;
            } else {
                result = current.get();
                instance = result;
                provider = null;
            }
        }
        return result;
    }

    public static LazyReference provider(LazyReference delegate) {
        if (delegate instanceof SingleInstanceProvider || delegate instanceof CoroutineScopeFactory) {
            return delegate;
        }
        return new SingleInstanceProvider(delegate);
    }
}
