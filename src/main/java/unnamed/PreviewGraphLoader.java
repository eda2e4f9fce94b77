/*
 * Builds a preview video graph by loading a media3 factory class by name, so that class is looked
 * up only at run time.
 */
package unnamed;

import androidx.media3.common.VideoFrameProcessingException;

public final class PreviewGraphLoader {
    public final ProcessorFactoryHolder factory;

    public PreviewGraphLoader(ProcessorFactoryHolder factory) {
        this.factory = factory;
    }

    public final void createPreviewGraph() {
        try {
            try {
                ((PreviewGraphLoader) Class.forName("androidx.media3.effect.PreviewingSingleInputVideoGraph$Factory")
                        .getConstructor(FrameProcessorFactory.class).newInstance(this.factory)).createPreviewGraph();
                return;
            } catch (Exception e) {
                // Any failure is rethrown as VideoFrameProcessingException, wrapped unless it
                // already is one.
                int i = VideoFrameProcessingException.a;
                throw e instanceof VideoFrameProcessingException ? (VideoFrameProcessingException) e : new VideoFrameProcessingException(e);
            }
        } catch (Throwable thrown) {
            // Passes the throwable on unchanged, whether checked or not, without declaring it.
            throw rethrow$(thrown);
        }
    }

    /**
     * The cast to T is erased, so the throwable escapes as it is. The return type lets callers
     * write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
