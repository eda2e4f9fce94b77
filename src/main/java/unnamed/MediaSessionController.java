/*
 * Interface that extends IInterface and lists the operations of a media session controller. These
 * cover transport controls such as play, pause, seek and skip, queue and metadata queries, volume,
 * rating, repeat, shuffle and captioning settings, and callback registration. Most methods take no
 * arguments.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import java.util.List;

public interface MediaSessionController extends IInterface {
  /**
   * Returns a raw List, so the element type is not declared here.
   */
  List getQueue();

  ParcelableVolumeInfo getVolumeAttributes();

  void prepare();

  /**
   * The only method declared to throw RemoteException, so callers must handle a failed remote call
   * here.
   */
  void registerCallback(ControllerCallback callback) throws RemoteException;

  void fastForward();

  void adjustVolume();

  void prepareFromUri();

  boolean isTransportControlEnabled();

  void playFromSearch();

  void seekTo();

  boolean isPlaying();

  void skipToQueueItem();

  void setRating();

  void setShuffleMode();

  void setRepeatMode();

  void playFromUri();

  void setCaptioningEnabled();

  void playFromMediaId();

  void setPlaybackSpeed();

  void adjustVolumeBy();

  void removeQueueItem();

  void setVolumeTo();

  String getPackageName();

  void prepareFromMediaId();

  void sendCommand();

  void pause();

  PlaybackStateCompat getPlaybackState();

  void play();

  int getRatingStyle();

  void sendCustomAction();

  String getRatingType();

  void removeQueueItemAt();

  Bundle getExtras();

  MediaMetadataCompat getMetadata();

  long getFlags();

  PendingIntent getSessionActivity();

  int getRepeatMode();

  Bundle getExtraBundle();

  void next();

  void prepareForPlay();

  void previous();

  int getShuffleMode();

  void rewind();

  boolean isCaptioningEnabled();

  void stop();

  void skipToNext();

  boolean isShuffleEnabled();

  void skipToPrevious();

  CharSequence getQueueTitle();

  void setVolume();

  void destroy();
}
