/*
 * Builds one of two playback-service objects on each get call, picked by the id fixed at
 * construction. Id 0 gives an ExoPlayer set up for spoken media audio, which handles audio focus
 * and pauses when output becomes noisy. Id 1 gives a MediaBrowseTree wired to the app component's
 * repositories and stores. Nothing is cached here, so every call builds a new object.
 */
package unnamed;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.exoplayer.ExoPlayer;

import kotlinx.coroutines.Dispatchers;

/**
 * A binding of the playback service's component (ServiceModule): 0 the service's ExoPlayer (speech
 * attributes, pauses when the audio becomes noisy), 1 the Media3 browse tree.
 */
public final class ComponentProvider implements InstanceProvider {
    /**
     * Source of the context and of the repository factories that both branches read.
     */
    private final AppComponent component;
    private final ServiceModule module;
    private final int id;

    public ComponentProvider(AppComponent component, ServiceModule module, int id) {
        this.component = component;
        this.module = module;
        this.id = id;
    }

    @Override
    public Object get() {
        AppComponent c = component;
        // Any id other than 0 or 1 throws an AssertionError carrying the id.
        switch (id) {
            case 0:
                AudioAttributes attributes = new AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.AUDIO_CONTENT_TYPE_SPEECH).build();
                return new ExoPlayer.Builder(c.appScope.context).setAudioAttributes(attributes, true).setHandleAudioBecomingNoisy(true).build();
            case 1:
                // The product-flow helper gets its own createHomeRepository call, and the browse
                // tree below calls it again.
                ProductFlowProvider products = new ProductFlowProvider(ApplicationContextHolder.dispatcher(), c.createLibraryRepository(), c.createCategoryRepository(), c.createHomeRepository(), c.createDownloadRepository(), new AppLogger());
                return new MediaBrowseTree(c.appScope.context, Dispatchers.getMain(), ApplicationContextHolder.ioDispatcher(), c.createHomeRepository(), c.createAudioContentRepository(), c.createAudioPlayerRepository(), c.createLibraryRepositoryImpl(), c.createDownloadStore(), c.createConfigRepository(), products, c.createAccountRepository(), c.createHomeEntryRepository());
            default:
                throw new AssertionError(id);
        }
    }
}
