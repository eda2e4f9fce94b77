/*
 * Contract for driving a media player through one object. It covers the connection lifecycle
 * (connect, isConnected, release), playlist edits by index, transport controls, seeking, video
 * output surfaces, volume and audio settings, track selection, and read-only state such as
 * positions, durations and errors. It declares no behaviour itself; threading and handling of
 * calls before connect are up to implementations. Some queries come in near-duplicate pairs, such
 * as getBufferedPosition and getBufferedPositionMs, and getPlaybackParameters and
 * getPlaybackPreferences, which both return PlaybackInfo.
 */
package unnamed;

import android.os.Bundle;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.media3.common.PlaybackException;

import java.util.List;
import androidx.media3.exoplayer.PlaybackInfo;

public interface MediaControllerApi {
    /**
     * A Subscriber2 registered here is removed through removeMediaListener, not removeListener,
     * which takes a SmilRef.
     */
    void addListener(Subscriber2 subscriber2);

    void addMediaItemsAt(int i, List list);

    /**
     * The three SmilRef adders differ only in placement: appended, at an index, or with a long
     * position. The interface sets no valid range for either value.
     */
    void addPlayerListener(SmilRef smilRef);

    void addPlayerListenerAt(int i, SmilRef smilRef);

    void addPlayerListenerAtPosition(SmilRef smilRef, long j);

    void clearMediaItems();

    /**
     * The three clearing methods match the three setters further down: any current surface, a
     * SurfaceView, or a TextureView.
     */
    void clearVideoSurface();

    void clearVideoSurfaceView(SurfaceView surfaceView);

    void clearVideoTextureView(TextureView textureView);

    void connect();

    AudioSettings getAudioAttributes();

    int getAudioSessionId();

    long getBufferedPosition();

    long getBufferedPositionMs();

    PlaybackParams getPlayerListener();

    CueSet getCues();

    MediaDetails getMediaMetadata();

    long getCurrentPosition();

    long getContentBufferedPosition();

    long getContentPositionMs();

    long getCurrentPositionMs();

    CurrentItem getCurrentMediaItem();

    int getCurrentMediaItemIndex();

    SourceConfig getCurrentMediaSource();

    int getCurrentWindowIndex();

    int getDeviceVolume();

    long getDuration();

    Bundle getExtras();

    int getMediaItemCount();

    TrackGroupList getTrackGroups();

    TrackSelectionState getTrackSelections();

    long getTotalBufferedDuration();

    PlaybackInfo getPlaybackParameters();

    int getPlaybackState();

    PlaybackInfo getPlaybackPreferences();

    PlaybackException getPlayerError();

    TrackParameters getPlaylistMetadata();

    int getRepeatMode();

    long getSeekBackIncrement();

    long getSeekForwardIncrement();

    SelectionParameters getTrackSelectionParameters();

    long getTotalDuration();

    VideoDimensions getVideoSize();

    int getVideoHeight();

    int getVideoScalingMode();

    float getVolume();

    boolean isConnected();

    boolean isLoading();

    boolean isLoadingMedia();

    boolean isPlayWhenReady();

    boolean isReady();

    boolean isPlaying();

    boolean isShuffleModeEnabled();

    /**
     * The three move operations take two or three ints with no stated meaning for each, so callers
     * must follow the implementation's convention.
     */
    void moveItemRange(int i, int i2);

    void moveMediaItem(int i, int i2, int i3);

    void moveMediaItems(int i, int i2);

    void pause();

    void play();

    void prepare();

    void prepareIfNeeded();

    void release();

    void removeListener(SmilRef smilRef);

    void removeListenerAt(SmilRef smilRef);

    void removeMediaItem(int i);

    void removeMediaItems(int i, int i2);

    void removeMediaListener(Subscriber2 subscriber2);

    void replaceMediaItems(int i, int i2, List list);

    void reset();

    void rewind();

    void seekBack();

    void seekForward();

    void seekTo(int i, long j);

    void seekToDefaultPosition(int i);

    void seekToNextMediaItem();

    void seekToPrevious();

    void seekToPreviousMediaItem();

    void setMediaItems(List list);

    void setAudioStreamType(int i);

    void setAutoSeek(boolean z);

    void setDeviceVolume(int i);

    void setMediaItemsWithStart(List list, int i, long j);

    void setMediaSourceAndReset(SourceConfig sourceConfig, boolean z);

    void setPlayWhenReady(boolean z);

    void setPlaybackInfo(PlaybackInfo playbackInfo);

    void setPlaybackSpeed(float f);

    void setPlaybackSuppression(int i, boolean z);

    void setPlayerListener(PlaybackParams playbackParams);

    void setPlaylist(List list);

    void setPlaylistMetadata(TrackParameters trackParameters);

    void setPosition(long j);

    void setRepeatMode(int i);

    /**
     * Among the action methods, this is the only one that returns a value, a TaskResult for
     * following the custom command's outcome.
     */
    TaskResult sendCustomCommand(CustomCommand customCommand);

    void setVideoScalingMode(int i);

    void setVideoSurface(Surface surface);

    void setVideoSurfaceView(SurfaceView surfaceView);

    void setVideoTextureView(TextureView textureView);

    void setVolume(float f);

    void setVolumeMuted(boolean z);

    void stop();
}
