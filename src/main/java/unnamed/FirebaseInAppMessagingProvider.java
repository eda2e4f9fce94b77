/*
 * Builds a new InAppMessagingClient on every get call from injected providers. get fetches each
 * dependency from its provider at the moment of the call. It then creates a transport named
 * FIREBASE_INAPPMESSAGING with proto encoding, wraps it in a TransportAdapter and adds a fresh
 * ProviderCache for each client.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class FirebaseInAppMessagingProvider implements InAppMessagingSupplier {
    public final Provider2 clockProvider;
    public final Provider2 executorProviderSource;
    public final ClientFactory transportFactoryProvider;
    public final Provider2 executorSource;
    public final ProviderFactory analyticsLoggerProvider;
    public final ProviderFactory appProvider;

    public FirebaseInAppMessagingProvider(final ProviderFactory appProvider, final ClientFactory transportFactoryProvider, final Provider2 clockProvider, final ProviderFactory analyticsLoggerProvider, final AppForegroundLimiterProvider limiterProvider, final Provider2 executorProviderSource, final Provider2 executorSource) {
        this.appProvider = appProvider;
        this.transportFactoryProvider = transportFactoryProvider;
        this.clockProvider = clockProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.executorProviderSource = executorProviderSource;
        this.executorSource = executorSource;
    }

    @Override
    public final Object get() {
        // Read directly from the appProvider's module field rather than through a get call.
        final com.google.firebase.a firebaseApp = (com.google.firebase.a)this.appProvider.module.kind;
        final MarkerInterface6 transportFactory = (MarkerInterface6)this.transportFactoryProvider.value;
        final Clock clock = (Clock)this.clockProvider.get();
        final AnalyticsLogger analyticsLogger = (AnalyticsLogger)this.analyticsLoggerProvider.get();
        final ProviderCache providerCache = new ProviderCache();
        final ExecutorProvider executorProvider = (ExecutorProvider)this.executorProviderSource.get();
        final Executor executor = (Executor)this.executorSource.get();
        // The cache and transformer are new on each call, so clients built by separate get calls
        // share neither.
        final IntArrayCache transformer = new IntArrayCache(15);
        final EventTransport transport = ((EncodingCodecFactory)transportFactory).createTransport("FIREBASE_INAPPMESSAGING", new ProtoEncoding("proto"), transformer);
        // Arguments are positional and must follow the InAppMessagingClient constructor's order.
        return new InAppMessagingClient(new TransportAdapter(transport, 22), clock, firebaseApp, analyticsLogger, providerCache, executorProvider, executor);
    }
}
