/*
 * Wraps another Timeline so every window it reports carries this wrapper's mediaItem. getWindow
 * lets the wrapped timeline fill the window first, then overwrites mediaItem and sets tag from the
 * item's localConfiguration, or to null when there is none.
 */
package unnamed;

public final class MediaItemTimeline extends ForwardingTimeline {
    public final MediaItem mediaItem;

    public MediaItemTimeline(Timeline source, MediaItem mediaItem) {
        super(source);
        this.mediaItem = mediaItem;
    }

    @Override
    public final Timeline.Window getWindow(int windowIndex, Timeline.Window window, long defaultPositionProjectionUs) {
        super.getWindow(windowIndex, window, defaultPositionProjectionUs);
        LocalConfiguration localConfiguration = this.mediaItem.localConfiguration;
        window.mediaItem = this.mediaItem;
        window.tag = localConfiguration != null ? localConfiguration.tag : null;
        return window;
    }
}
