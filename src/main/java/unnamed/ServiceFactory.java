/*
 * Supplier that builds a new ServiceInstance on each get from seven injected sources, queried in
 * declaration order.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ServiceFactory implements InAppMessagingSupplier {
    public final Provider3 sessionSource;
    public final Provider2 timeSource;
    public final IdentityProvider identitySource;
    public final ProviderFactory configSource;
    public final PolicyProvider policySource;
    public final Provider2 storeSource;
    public final Provider2 executorSource;

    public ServiceFactory(Provider3 sessionSource, Provider2 timeSource, IdentityProvider identitySource, ProviderFactory configSource, PolicyProvider policySource, Provider2 storeSource, Provider2 executorSource) {
        this.sessionSource = sessionSource;
        this.timeSource = timeSource;
        this.identitySource = identitySource;
        this.configSource = configSource;
        this.policySource = policySource;
        this.storeSource = storeSource;
        this.executorSource = executorSource;
    }

    @Override // unnamed.InAppMessagingSupplier
    public
    final Object get() {
        SessionHandle session = (SessionHandle) this.sessionSource.get();
        // The time and identity sources are queried but their values are not passed on; only
        // session, config, policy, store and executor reach the instance.
        this.timeSource.get();
        this.identitySource.get();
        ServiceConfig config = (ServiceConfig) this.configSource.get();
        ServicePolicy policy = (ServicePolicy) this.policySource.get();
        // The store and executor are cast here, so a source returning another type fails at this
        // point with ClassCastException.
        return new ServiceInstance(session, config, policy, (ServiceStore) this.storeSource.get(), (Executor) this.executorSource.get());
    }
}
