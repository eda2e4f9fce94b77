/*
 * A per-service dependency graph holding the parent AppComponent and three ComponentProvider
 * instances indexed 0 to 2. It builds LibraryListManager and NetworkStateRepository from the
 * application context and the repositories the app component creates or holds.
 */
package unnamed;

import android.content.Context;

public final class ServiceModule extends ComponentBase implements Marker8, dagger.hilt.android.components.ServiceComponent {
    public final AppComponent component;
    public final LazyReference exoPlayerProvider;
    public final ComponentProvider sharedProvider;
    public final LazyReference secondaryProvider;

    public ServiceModule(AppComponent component) {
        this.component = component;
        // Providers 0 and 2 are memoized so they build once; provider 1 is not wrapped and builds
        // on every request. Provider 0 is the service's ExoPlayer, which both service bases read.
        this.exoPlayerProvider = CoroutineScopeFactory.memoize(new ComponentProvider(component, this, 0));
        this.sharedProvider = new ComponentProvider(component, this, 1);
        this.secondaryProvider = CoroutineScopeFactory.memoize(new ComponentProvider(component, this, 2));
    }

    public final LibraryListManager createLibraryListManager() {
        var context = ApplicationContextHolder.get();
        AppComponent appComponent = this.component;
        // A new LibraryListManager, together with a new NetworkStateRepository, is built on every
        // call; nothing here caches either one.
        return new LibraryListManager(context, appComponent.createLibraryRepositoryImpl(), appComponent.createLibraryRepository(), appComponent.createAudioPlayerRepository(), appComponent.createSubscriptionRepository(), (ProductPriceRepository) appComponent.brandsStoreLazy.get(), createNetworkStateRepository(), new AppLogger());
    }

    public final NetworkStateRepository createNetworkStateRepository() {
        var context = ApplicationContextHolder.get();
        AppComponent appComponent = this.component;
        // Some arguments come from lazy or provider fields of AppComponent through get, and others
        // from its create methods. The FontSettingsRepositoryImpl and both AppLogger instances are
        // new on each call.
        return new NetworkStateRepository(context, appComponent.createUsageBlocksRepository(), appComponent.createLibraryRepository(), (ConnectivityMonitor) appComponent.profileRepositoryProvider.get(), new FontSettingsRepositoryImpl(ApplicationContextHolder.get(), (BookSettingsRepository) appComponent.profileApiLazy.get(), appComponent.createLibraryRepository(), new AppLogger()), new AppLogger());
    }
}
