/*
 * Declares the player contract: playlist editing, transport and seek control, volume, video
 * output, track selection, metadata and state queries. The interface itself carries no behavior.
 * The only media3 type in its signatures is PlaybackException, returned by getPlayerError; items,
 * tracks, timelines and commands use this package's own types.
 */
package unnamed;

import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.media3.common.PlaybackException;

import java.util.List;

public interface PlaybackPlayer {
 /**
  * Video output has three attach forms (SurfaceView, TextureView and raw Surface), and the two
  * view forms have matching clear methods.
  */
 void setVideoSurfaceView(SurfaceView surfaceView);

 long getCurrentPosition();

 /**
  * Overload with an insert index; the list-only addMediaItems has none, and addMediaItem offers
  * the same pair for a single SmilRef.
  */
 void addMediaItems(int index, List mediaItems);

 long getBufferedPosition();

 boolean isCommandAvailable(int command);

 /**
  * Range edits take a fromIndex/toIndex pair, as do removeMediaItems and moveMediaItems;
  * moveMediaItems also takes a target newIndex.
  */
 void replaceMediaItems(int fromIndex, int toIndex, List mediaItems);

 TrackSelectionGroup getMediaMetadata();

 void setTrackSelectionParameters(TrackSelectionSettings parameters);

 boolean isPlaying();

 boolean isLoading();

 void setRepeatMode(int repeatMode);

 int getPlaybackState();

 Looper getApplicationLooper();

 /**
  * Listeners are Subscriber2 instances; removeListener takes the same type to undo a registration.
  */
 void addListener(Subscriber2 listener);

 void moveMediaItem(int currentIndex, int newIndex);

 void clearVideoSurfaceView(SurfaceView surfaceView);

 void removeMediaItems(int fromIndex, int toIndex);

 void play();

 void moveMediaItems(int fromIndex, int toIndex, int newIndex);

 PlaybackException getPlayerError();

 void setMediaItems(List mediaItems);

 void setPlayWhenReady(boolean playWhenReady);

 boolean getPlayWhenReady();

 void pause();

 /**
  * Overloaded by setMediaItem with a start position in milliseconds, and by setMediaItems with a
  * start index and position.
  */
 void setMediaItem(SmilRef mediaItem);

 /**
  * The int overload names a media item index; the no-argument overload takes none.
  */
 void seekToDefaultPosition(int mediaItemIndex);

 boolean getShuffleModeEnabled();

 TrackList getCurrentTracks();

 long getTotalBufferedDuration();

 SmilRef getMediaItemAt(int index);

 CueList getCurrentCues();

 void removeMediaItem(int index);

 void setAudioAttributes(AudioSessionAttributes attributes, boolean handleAudioFocus);

 void prepare();

 void setPlaylistMetadata(TrackSelectionGroup metadata);

 void seekToDefaultPosition();

 TrackSelectionGroup getPlaylistMetadata();

 int getPlaybackSuppressionReason();

 void addMediaItems(List mediaItems);

 void setShuffleModeEnabled(boolean shuffleModeEnabled);

 long getContentPosition();

 void addMediaItem(SmilRef mediaItem);

 long getContentBufferedPosition();

 int getRepeatMode();

 TimelineInfo getCurrentTimeline();

 void addMediaItem(int index, SmilRef mediaItem);

 void seekBack();

 SmilRef getCurrentMediaItem();

 TrackSelectionSettings getTrackSelectionParameters();

 boolean isPlayingAd();

 void seekForward();

 void seekToNext();

 void seekToPrevious();

 void setVideoTextureView(TextureView textureView);

 int getCurrentMediaItemIndex();

 void seekToNextMediaItem();

 int getCurrentPeriodIndex();

 int getNextMediaItemIndex();

 long getContentDuration();

 boolean isCurrentMediaItemDynamic();

 /**
  * By their parameter names, both seekTo forms take positions in milliseconds; this one also
  * selects the media item index.
  */
 void seekTo(int mediaItemIndex, long positionMs);

 long getDuration();

 CommandSet getAvailableCommands();

 RequestState getPlaybackParameters();

 boolean isCurrentMediaItemLive();

 /**
  * Device volume is an int, with overloads that take flags, and is separate from the float player
  * volume set by setVolume.
  */
 void setDeviceMuted(boolean muted);

 void setPlaybackParameters(RequestState parameters);

 void seekTo(long positionMs);

 long getCurrentLiveOffset();

 void setPlaybackSpeed(float speed);

 void removeListener(Subscriber2 listener);

 boolean isCurrentMediaItemSeekable();

 boolean hasNextMediaItem();

 long getSeekBackIncrement();

 int getPreviousMediaItemIndex();

 void setDeviceVolume(int volume);

 int getMediaItemCount();

 void setVideoSurface(Surface surface);

 void clearVideoTextureView(TextureView textureView);

 boolean hasPreviousMediaItem();

 Context2 getVideoSize();

 long getSeekForwardIncrement();

 float getVolume();

 void release();

 void setMediaItem(SmilRef mediaItem, long startPositionMs);

 AudioSessionAttributes getAudioAttributes();

 void stop();

 void seekToPreviousMediaItem();

 DeviceDetails getDeviceInfo();

 int getDeviceVolume();

 void setDeviceVolume(int volume, int flags);

 void clearMediaItems();

 int getCurrentAdGroupIndex();

 void increaseDeviceVolume();

 void setVolume(float volume);

 /**
  * Generic switch that pairs an int option code with an on/off flag.
  */
 void setOptionEnabled(int option, boolean enabled);

 void setMediaItems(List mediaItems, int startIndex, long startPositionMs);

 void decreaseDeviceVolume();

 void increaseDeviceVolume(int flags);

 void decreaseDeviceVolume(int flags);

 long getMaxSeekToPreviousPosition();
}
