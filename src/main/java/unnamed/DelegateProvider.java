package unnamed;

/**
 * A provider made before the provider it stands for; setDelegate fills it in once.
 */
public final class DelegateProvider implements InstanceProvider {
    private LazyReference delegate;

    @Override
    public Object get() {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }

    public static void setDelegate(DelegateProvider delegateProvider, LazyReference delegate) {
        if (delegateProvider.delegate != null) {
            throw new IllegalStateException();
        }
        delegateProvider.delegate = delegate;
    }
}
