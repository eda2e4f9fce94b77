/*
 * Lazily creates a single service component manager and, on the first onCreate, fills the audio
 * playback service's fields from that component before the media library service starts.
 * generatedComponent builds the manager on first use; onCreate casts the component to reach the
 * ServiceModule and its AppComponent, then assigns each field from providers, lazies, factory
 * methods or constructors.
 */
package com.mirarel.nextory.audio.core.playback;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.MediaLibraryService;

import kotlinx.coroutines.flow.MutableSharedFlow;

import unnamed.AppComponent;
import unnamed.AppLogger;
import unnamed.SessionIntentFactory;
import unnamed.Marker8;
import unnamed.BookSettingsRepository;
import unnamed.ChatRepository;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ConnectivityMonitor;
import unnamed.NetworkMonitor;
import unnamed.FontSettingsRepositoryImpl;
import unnamed.CoroutineScopeFactory;
import unnamed.MarkAsReadMonitor;
import unnamed.PlaybackProgressManager;
import unnamed.ProductPriceRepository;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import unnamed.ServiceModule;
import unnamed.ApplicationContextHolder;

public abstract class Hilt_AudioPlaybackService extends MediaLibraryService implements GeneratedComponentManager {
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // re-check inside it keeps two threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        // Component creation itself is left to ServiceComponentManager; this method only ensures
        // one manager per service instance.
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag makes repeat calls skip injection and go straight to super.onCreate, so fields
        // are assigned at most once per instance.
        if (!injected) {
            injected = true;
            // The same component object is cast twice, to Marker8 and then to ServiceModule, whose
            // providers and AppComponent reference supply every field below.
            Marker8 injector = (Marker8) generatedComponent();
            AudioPlaybackService service = (AudioPlaybackService) this;
            ServiceModule module = (ServiceModule) injector;
            service.exoPlayer = (ExoPlayer) module.exoPlayerProvider.get();
            AppComponent component = module.component;
            service.accountService = component.createSyncRepository();
            service.profileService = component.createLibraryRepository();
            service.subscriptionService = component.createSubscriptionRepository();
            service.intentFactory = new SessionIntentFactory(component.appScope.context);
            service.processScope = component.productApiProvider.get();
            service.mediaItemManagerLazy = CoroutineScopeFactory.lazy(module.sharedProvider);
            service.progressManager = new PlaybackProgressManager(component.createBookReadingDispatcher(), component.createAudioContentRepository());
            service.networkStateRepository = module.createNetworkStateRepository();
            service.libraryService = module.createLibraryListManager();
            service.networkStateMonitor = new NetworkMonitor((ConnectivityMonitor) component.profileRepositoryProvider.get(), ApplicationContextHolder.get());
            service.productService = component.createAudioPlayerRepository();
            service.audioPreferencesService = component.createPreviewService();
            service.streamingDataSourceFactory = new ChatRepository(null, null, component.createAudioRepository());
            service.downloadService = component.createDownloadService();
            service.formatAccessService = (ProductPriceRepository) component.brandsStoreLazy.get();
            service.bookSettingsService = new FontSettingsRepositoryImpl(ApplicationContextHolder.get(), (BookSettingsRepository) component.profileApiLazy.get(), component.createLibraryRepository(), new AppLogger());
            service.analyticsManager = component.profileApiProvider.get();
            service.logger = new AppLogger();
            // Gets its dependencies from fresh calls to createLibraryListManager and
            // createAudioPlayerRepository and another brandsStoreLazy read, rather than from the
            // libraryService, productService and formatAccessService fields assigned above.
            service.markAsReadMonitor = new MarkAsReadMonitor(module.createLibraryListManager(), component.createAudioPlayerRepository(), (ProductPriceRepository) component.brandsStoreLazy.get());
            service.dispatcherProvider = component.createBookReadingDispatcher();
            service.remoteConfigService = component.createConfigRepository();
            // Both flows come from lazies and are cast to the raw MutableSharedFlow type, so their
            // element types are not checked here.
            service.autoPauseMessageEvents = (MutableSharedFlow) component.crashLazy.get();
            service.globalEvents = (MutableSharedFlow) component.playbackEventsFlow.get();
        }
        // Injection runs before this call, so all fields above are assigned before
        // MediaLibraryService's own onCreate runs.
        super.onCreate();
    }
}
