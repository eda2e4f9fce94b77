package unnamed;

/**
 * Load balancer that passes every call to whatever getDelegate returns. The delegate is looked up
 * again on each call, so a subclass can change it between calls. Only shutdown is left
 * overridable, and toString reports the delegate under the label delegate.
 */
public abstract class ForwardingDelegate extends LoadBalancer {
    public abstract LoadBalancer getDelegate();

    @Override
    public final boolean canHandleEmptyAddressListFromNameResolution() {
        return getDelegate().canHandleEmptyAddressListFromNameResolution();
    }

    @Override
    public final void handleNameResolutionError(Status2 status2) {
        getDelegate().handleNameResolutionError(status2);
    }

    @Override
    public final void handleResolvedAddresses(ResolvedAddresses resolvedAddresses) {
        getDelegate().handleResolvedAddresses(resolvedAddresses);
    }

    @Override
    public final void requestConnection() {
        getDelegate().requestConnection();
    }

    @Override
    public void shutdown() {
        getDelegate().shutdown();
    }

    @Override
    public final String toString() {
        SyncTaskRequest helper = ResultUnwrapper.toStringHelper(this);
        helper.add(getDelegate(), "delegate");
        return helper.toString();
    }
}
