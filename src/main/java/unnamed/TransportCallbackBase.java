/*
 * Adapts the media session's binder callbacks to simpler hooks for a subclass. Metadata, queue,
 * queue title and extras calls drop their value and call the matching no-argument abstract method.
 * Playback state, repeat, shuffle, captioning, custom event and session-ready calls are ignored.
 * Session destruction and volume changes reach the subclass unchanged, as the interface declares
 * them.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.IMediaControllerCallback;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import java.util.List;

/** The binder side of a media controller callback (IMediaControllerCallback.Stub); the calls that carry a value go to the no-value callbacks. */
public abstract class TransportCallbackBase extends IMediaControllerCallback.Stub {
    public abstract void onSessionDestroyed();
    public abstract void onMetadataChanged();
    public abstract void onQueueChanged();
    public abstract void onQueueTitleChanged();
    public abstract void onExtrasChanged();
    public abstract void onVolumeInfoChanged(ParcelableVolumeInfo info);

    /**
     * The new metadata is not passed on, so a subclass that needs it must read it elsewhere.
     */
    @Override public void onMetadataChanged(MediaMetadataCompat metadata) { onMetadataChanged(); }
    @Override public void onQueueChanged(List queue) { onQueueChanged(); }
    @Override public void onQueueTitleChanged(CharSequence title) { onQueueTitleChanged(); }
    @Override public void onExtrasChanged(Bundle extras) { onExtrasChanged(); }
    @Override public void onEvent(String event, Bundle extras) {}
    @Override public void onPlaybackStateChanged(PlaybackStateCompat state) {}
    @Override public void onRepeatModeChanged(int mode) {}
    @Override public void onShuffleModeChangedRemoved(boolean enabled) {}
    @Override public void onCaptioningEnabledChanged(boolean enabled) {}
    @Override public void onShuffleModeChanged(int mode) {}
    @Override public void onSessionReady() {}
}
