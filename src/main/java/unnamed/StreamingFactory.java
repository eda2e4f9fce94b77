/*
 * Builds progressive media sources from SMIL references. The constructor creates the extractor
 * factory, DRM provider and lock holder once, and every source created shares them together with
 * the loader. setCallbacks, setLiveMode and useDefaults return this without storing their
 * argument, so builder-style chains keep the same instance.
 */
package unnamed;

import java.util.Objects;

public final class StreamingFactory implements SourceFactory {

    public final MediaLoader loader;
    public final DispatchAdapter3 extractorFactory;
    public final DrmSessionProvider drmProvider;
    public final LockHolder sessionProvider;
    public final int firstManifestLoadIndex;

    public StreamingFactory( MediaLoader loader, Dependencies manager  ) {
    this.loader = loader;
    this.extractorFactory = new DispatchAdapter3( manager, 5);
    this.drmProvider= new DrmSessionProvider();
    this.sessionProvider = new LockHolder();
    // 1024 * 1024 is 1,048,576, and every ProgressiveSource receives it unchanged.
    this.firstManifestLoadIndex =  1024 * 1024;
}

    @Override public SourceFactory setCallbacks( SessionCallbacks callbacks ) {
        return this;
    }

    @Override public SourceFactory setLiveMode( boolean liveMode ) {
        return this;
    }

    @Override public SourceFactory useDefaults() {
        return this;
    }

    @Override public  BaseSource createMediaSource( SmilRef smilRef  ) {
        // A null uri throws NullPointerException here, before any source is built.
        Objects.requireNonNull( smilRef.uri );
        // A DRM session is requested for each reference, while the other collaborators are shared
        // by every source returned.
        return new ProgressiveSource( smilRef,
                                      loader,
                                      extractorFactory,
                                      drmProvider.getSession( smilRef ),
                                      sessionProvider,
                                      firstManifestLoadIndex, null);
    }

}
