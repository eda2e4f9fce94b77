/*
 * Adapts one stored object to five interfaces, and the constructor decides what that object is: a
 * playback player, an annotation list, a settings key, a measurement host, or an attribute map
 * built from a button label and a type. Most methods cast the stored object to the interface they
 * serve and forward the call with its arguments unchanged. Each method therefore works only on
 * instances built with a matching object; a mismatched cast throws ClassCastException. The two
 * report methods build @NotNull messages and throw, and the key methods are left to subclasses.
 */
package unnamed;

import kotlin.Pair;

import android.content.Context;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.media3.common.PlaybackException;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;
import java.util.List;
import java.util.Map;

/**
 * Abstract only because of the three key methods at the end; every other member has a body.
 */
public abstract class PlayerWrapper implements TypedReceiver, AnnotationHolder, PlaybackPlayer, NamedAttributes, AppRuntime {
    // Depending on the constructor: the wrapped player, annotations, a type, a host or event attributes.
    public final Object delegate;

    /**
     * Stores the object as given, with no null check; the player-forwarding methods need it to be
     * a PlaybackPlayer.
     */
    public PlayerWrapper(Object obj) {
        this.delegate = obj;
    }

    public static void reportNullReceiver(int i) {
        String str = (i == 1 || i == 2) ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        // The return-value message has two placeholders (class, method) and the argument message
        // has three (parameter, class, method), so the array is sized to match.
        Object[] objArr = new Object[(i == 1 || i == 2) ? 2 : 3];
        if (i == 1 || i == 2) {
            objArr[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
        } else {
            objArr[0] = "receiverType";
        }
        if (i == 1) {
            objArr[1] = "getType";
        } else if (i != 2) {
            objArr[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
        } else {
            objArr[1] = "getOriginal";
        }
        if (i != 1 && i != 2) {
            objArr[2] = "<init>";
        }
        String format = String.format(str, objArr);
        // Because the compiler cannot tell that this method never returns normally, callers still
        // write throw null after calling it.
        if (i != 1 && i != 2) {
            throw new IllegalArgumentException(format);
        }
        throw new IllegalStateException(format);
    }

    /**
     * Same scheme as reportNullReceiver with a single return code. Code 1 reports getAnnotations
     * returning null with IllegalStateException; any other code reports a null annotations
     * argument with IllegalArgumentException.
     */
    public static void reportNullAnnotated(int i) {
        String str = i != 1 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null" : "@NotNull method %s.%s must not return null";
        Object[] objArr = new Object[i != 1 ? 3 : 2];
        if (i != 1) {
            objArr[0] = "annotations";
        } else {
            objArr[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        }
        if (i != 1) {
            objArr[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        } else {
            objArr[1] = "getAnnotations";
        }
        if (i != 1) {
            objArr[2] = "<init>";
        }
        String format = String.format(str, objArr);
        if (i != 1) {
            throw new IllegalArgumentException(format);
        }
        throw new IllegalStateException(format);
    }

    /**
     * Like most player methods below, this passes the call straight to the delegate and adds no
     * state or checks of its own.
     */
    @Override
    public void setSurfaceView(SurfaceView surfaceView) {
        ((PlaybackPlayer) this.delegate).setSurfaceView(surfaceView);
    }

    @Override
    public long getDuration() {
        return ((PlaybackPlayer) this.delegate).getDuration();
    }

    /**
     * The index is forwarded unchecked; any bounds handling is up to the delegate.
     */
    @Override
    public void addMediaItemsAt(int i, List list) {
        ((PlaybackPlayer) this.delegate).addMediaItemsAt(i, list);
    }

    @Override
    public long getCurrentPosition() {
        return ((PlaybackPlayer) this.delegate).getCurrentPosition();
    }

    @Override
    public boolean isCommandAvailable(int i) {
        return ((PlaybackPlayer) this.delegate).isCommandAvailable(i);
    }

    /**
     * Both indices go through unchanged; no range check happens here.
     */
    @Override
    public void replaceMediaItems(int i, int i2, List list) {
        ((PlaybackPlayer) this.delegate).replaceMediaItems(i, i2, list);
    }

    @Override
    public PlaybackInfo getMediaInfo() {
        return ((PlaybackPlayer) this.delegate).getMediaInfo();
    }

    @Override
    public void setTrackSelectionSettings(TrackSelectionSettings trackSelectionSettings) {
        ((PlaybackPlayer) this.delegate).setTrackSelectionSettings(trackSelectionSettings);
    }

    @Override
    public boolean isPlaying() {
        return ((PlaybackPlayer) this.delegate).isPlaying();
    }

    @Override
    public boolean isCurrentMediaItemLive() {
        return ((PlaybackPlayer) this.delegate).isCurrentMediaItemLive();
    }

    @Override
    public void setRepeatMode(int i) {
        ((PlaybackPlayer) this.delegate).setRepeatMode(i);
    }

    @Override
    public int getRepeatMode() {
        return ((PlaybackPlayer) this.delegate).getRepeatMode();
    }

    @Override
    public Looper getApplicationLooper() {
        return ((PlaybackPlayer) this.delegate).getApplicationLooper();
    }

    /**
     * The delegate receives a new ListenerAdapter holding this wrapper and the subscriber, not the
     * subscriber itself.
     */
    @Override
    public void addListener(Subscriber2 subscriber2) {
        ListenerAdapter listenerAdapter = new ListenerAdapter(this, subscriber2);
        ((PlaybackPlayer) this.delegate).addListener(listenerAdapter);
    }

    @Override
    public void removeMediaItems(int i, int i2) {
        ((PlaybackPlayer) this.delegate).removeMediaItems(i, i2);
    }

    @Override
    public void clearSurfaceView(SurfaceView surfaceView) {
        ((PlaybackPlayer) this.delegate).clearSurfaceView(surfaceView);
    }

    /**
     * Source and target indices go through as given, in that order.
     */
    @Override
    public void moveMediaItem(int i, int i2) {
        ((PlaybackPlayer) this.delegate).moveMediaItem(i, i2);
    }

    @Override
    public WorkerComponent getWorkerComponent() {
        throw null;
    }

    @Override
    public void play() {
        ((PlaybackPlayer) this.delegate).play();
    }

    @Override
    public void moveMediaItems(int i, int i2, int i3) {
        ((PlaybackPlayer) this.delegate).moveMediaItems(i, i2, i3);
    }

    @Override
    public PlaybackException getPlayerError() {
        return ((PlaybackPlayer) this.delegate).getPlayerError();
    }

    @Override
    public void addMediaItems(List list) {
        ((PlaybackPlayer) this.delegate).addMediaItems(list);
    }

    @Override
    public void setPlayWhenReady(boolean z) {
        ((PlaybackPlayer) this.delegate).setPlayWhenReady(z);
    }

    @Override
    public boolean getPlayWhenReady() {
        return ((PlaybackPlayer) this.delegate).getPlayWhenReady();
    }

    @Override
    public void pause() {
        ((PlaybackPlayer) this.delegate).pause();
    }

    @Override
    public void addMediaItem(SmilRef smilRef) {
        ((PlaybackPlayer) this.delegate).addMediaItem(smilRef);
    }

    @Override
    public void removeMediaItem(int i) {
        ((PlaybackPlayer) this.delegate).removeMediaItem(i);
    }

    @Override
    public boolean isLoading() {
        return ((PlaybackPlayer) this.delegate).isLoading();
    }

    @Override
    public MediaTimeline getCurrentTimeline() {
        return ((PlaybackPlayer) this.delegate).getCurrentTimeline();
    }

    @Override
    public long getBufferedPosition() {
        return ((PlaybackPlayer) this.delegate).getBufferedPosition();
    }

    @Override
    public SmilRef getMediaItemAt(int i) {
        return ((PlaybackPlayer) this.delegate).getMediaItemAt(i);
    }

    @Override
    public SubtitleCues getCurrentCues() {
        return ((PlaybackPlayer) this.delegate).getCurrentCues();
    }

    @Override
    public void seekToMediaItem(int i) {
        ((PlaybackPlayer) this.delegate).seekToMediaItem(i);
    }

    /**
     * The settings and the boolean flag reach the delegate unchanged.
     */
    @Override
    public void setAudioSettings(AudioSettings audioSettings, boolean z) {
        ((PlaybackPlayer) this.delegate).setAudioSettings(audioSettings, z);
    }

    @Override
    public void prepare() {
        ((PlaybackPlayer) this.delegate).prepare();
    }

    @Override
    public void setPlaylistInfo(PlaybackInfo playbackInfo) {
        ((PlaybackPlayer) this.delegate).setPlaylistInfo(playbackInfo);
    }

    @Override
    public void seekToNext() {
        ((PlaybackPlayer) this.delegate).seekToNext();
    }

    @Override
    public PlaybackInfo getPlaylistInfo() {
        return ((PlaybackPlayer) this.delegate).getPlaylistInfo();
    }

    @Override
    public int getCurrentMediaItemIndex() {
        return ((PlaybackPlayer) this.delegate).getCurrentMediaItemIndex();
    }

    @Override
    public void setMediaItems(List list) {
        ((PlaybackPlayer) this.delegate).setMediaItems(list);
    }

    @Override
    public void setShuffleModeEnabled(boolean z) {
        ((PlaybackPlayer) this.delegate).setShuffleModeEnabled(z);
    }

    @Override
    public void setMediaItem(SmilRef smilRef) {
        ((PlaybackPlayer) this.delegate).setMediaItem(smilRef);
    }

    @Override
    public long getTotalBufferedDuration() {
        return ((PlaybackPlayer) this.delegate).getTotalBufferedDuration();
    }

    @Override
    public int getMediaItemCount() {
        return ((PlaybackPlayer) this.delegate).getMediaItemCount();
    }

    @Override
    public VideoDimensions getVideoSize() {
        return ((PlaybackPlayer) this.delegate).getVideoSize();
    }

    @Override
    public void insertMediaItem(int i, SmilRef smilRef) {
        ((PlaybackPlayer) this.delegate).insertMediaItem(i, smilRef);
    }

    @Override
    public void seekToPrevious() {
        ((PlaybackPlayer) this.delegate).seekToPrevious();
    }

    @Override
    public SmilRef getCurrentMediaItem() {
        return ((PlaybackPlayer) this.delegate).getCurrentMediaItem();
    }

    @Override
    public TrackSelectionSettings getTrackSelectionSettings() {
        return ((PlaybackPlayer) this.delegate).getTrackSelectionSettings();
    }

    @Override
    public EventLog getEventLog() {
        throw null;
    }

    @Override
    public boolean isCurrentMediaItemSeekable() {
        return ((PlaybackPlayer) this.delegate).isCurrentMediaItemSeekable();
    }

    @Override
    public void seekForward() {
        ((PlaybackPlayer) this.delegate).seekForward();
    }

    @Override
    public void seekBack() {
        ((PlaybackPlayer) this.delegate).seekBack();
    }

    @Override
    public void seekToDefaultPosition() {
        ((PlaybackPlayer) this.delegate).seekToDefaultPosition();
    }

    @Override
    public void setTextureView(TextureView textureView) {
        ((PlaybackPlayer) this.delegate).setTextureView(textureView);
    }

    @Override
    public int getPlaybackState() {
        return ((PlaybackPlayer) this.delegate).getPlaybackState();
    }

    @Override
    public void clearMediaItems() {
        ((PlaybackPlayer) this.delegate).clearMediaItems();
    }

    @Override
    public int getPlaybackSuppressionReason() {
        return ((PlaybackPlayer) this.delegate).getPlaybackSuppressionReason();
    }

    @Override
    public int getDeviceVolume() {
        return ((PlaybackPlayer) this.delegate).getDeviceVolume();
    }

    @Override
    public long getContentDuration() {
        return ((PlaybackPlayer) this.delegate).getContentDuration();
    }

    @Override
    public ServiceConfig getServiceConfig() {
        throw null;
    }

    @Override
    public boolean hasNextMediaItem() {
        return ((PlaybackPlayer) this.delegate).hasNextMediaItem();
    }

    /**
     * The item index and the position are forwarded as given, with no range check here.
     */
    @Override
    public void seekToItemPosition(int i, long j) {
        ((PlaybackPlayer) this.delegate).seekToItemPosition(i, j);
    }

    /**
     * Reads the delegate stored by the AnnotationList constructor; on null it reports code 1, the
     * getAnnotations null-return message.
     */
    @Override
    public AnnotationList getAnnotations() {
        AnnotationList annotationList = (AnnotationList) this.delegate;
        if (annotationList == null) {
            reportNullAnnotated(1);
            throw null;
        }
        return annotationList;
    }

    /**
     * A fixed event name; unlike the other getters it does not read the delegate.
     */
    @Override
    public String getName() {
        return "nx_exp_interacted_with_button";
    }

    /**
     * Reads the delegate stored by the AbstractSettingsKey constructor; on null, code 1 yields the
     * getType null-return message.
     */
    @Override
    public AbstractSettingsKey getType() {
        AbstractSettingsKey abstractSettingsKey = (AbstractSettingsKey) this.delegate;
        if (abstractSettingsKey == null) {
            reportNullReceiver(1);
            throw null;
        }
        return abstractSettingsKey;
    }

    @Override
    public PlayerCommands getAvailableCommands() {
        return ((PlaybackPlayer) this.delegate).getAvailableCommands();
    }

    @Override
    public PlaybackSettings getPlaybackSettings() {
        return ((PlaybackPlayer) this.delegate).getPlaybackSettings();
    }

    @Override
    public boolean isPlayingAd() {
        return ((PlaybackPlayer) this.delegate).isPlayingAd();
    }

    /**
     * For instances built by the two-string constructor, this is the three-entry map built there.
     */
    @Override
    public Map getAttributes() {
        return (Map) this.delegate;
    }

    @Override
    public void setDeviceMuted(boolean z) {
        ((PlaybackPlayer) this.delegate).setDeviceMuted(z);
    }

    @Override
    public void setPlaybackSettings(PlaybackSettings playbackSettings) {
        ((PlaybackPlayer) this.delegate).setPlaybackSettings(playbackSettings);
    }

    @Override
    public Context getContext() {
        throw null;
    }

    @Override
    public void seekTo(long j) {
        ((PlaybackPlayer) this.delegate).seekTo(j);
    }

    @Override
    public long getContentPosition() {
        return ((PlaybackPlayer) this.delegate).getContentPosition();
    }

    @Override
    public void setPlaybackSpeed(float f) {
        ((PlaybackPlayer) this.delegate).setPlaybackSpeed(f);
    }

    @Override
    public void removeListener(Subscriber2 subscriber2) {
        // As in addListener, a fresh adapter is built for the subscriber before the delegate is
        // asked to remove it.
        ListenerAdapter listenerAdapter = new ListenerAdapter(this, subscriber2);
        ((PlaybackPlayer) this.delegate).removeListener(listenerAdapter);
    }

    @Override
    public boolean hasPreviousMediaItem() {
        return ((PlaybackPlayer) this.delegate).hasPreviousMediaItem();
    }

    @Override
    public boolean isCurrentMediaItemDynamic() {
        return ((PlaybackPlayer) this.delegate).isCurrentMediaItemDynamic();
    }

    @Override
    public long getContentBufferedPosition() {
        return ((PlaybackPlayer) this.delegate).getContentBufferedPosition();
    }

    @Override
    public int getNextMediaItemIndex() {
        return ((PlaybackPlayer) this.delegate).getNextMediaItemIndex();
    }

    @Override
    public void setDeviceVolume(int i) {
        ((PlaybackPlayer) this.delegate).setDeviceVolume(i);
    }

    @Override
    public int getPreviousMediaItemIndex() {
        return ((PlaybackPlayer) this.delegate).getPreviousMediaItemIndex();
    }

    @Override
    public void setSurface(Surface surface) {
        ((PlaybackPlayer) this.delegate).setSurface(surface);
    }

    @Override
    public void clearTextureView(TextureView textureView) {
        ((PlaybackPlayer) this.delegate).clearTextureView(textureView);
    }

    @Override
    public boolean getShuffleModeEnabled() {
        return ((PlaybackPlayer) this.delegate).getShuffleModeEnabled();
    }

    @Override
    public TrackInfo getCurrentTracks() {
        return ((PlaybackPlayer) this.delegate).getCurrentTracks();
    }

    @Override
    public long getSeekBackIncrement() {
        return ((PlaybackPlayer) this.delegate).getSeekBackIncrement();
    }

    @Override
    public float getVolume() {
        return ((PlaybackPlayer) this.delegate).getVolume();
    }

    @Override
    public void release() {
        ((PlaybackPlayer) this.delegate).release();
    }

    @Override
    public void setMediaItemWithStart(SmilRef smilRef, long j) {
        ((PlaybackPlayer) this.delegate).setMediaItemWithStart(smilRef, j);
    }

    @Override
    public AudioSettings getAudioSettings() {
        return ((PlaybackPlayer) this.delegate).getAudioSettings();
    }

    @Override
    public void stop() {
        ((PlaybackPlayer) this.delegate).stop();
    }

    @Override
    public void clearVideoSurface() {
        ((PlaybackPlayer) this.delegate).clearVideoSurface();
    }

    @Override
    public DeviceDetails getDeviceDetails() {
        return ((PlaybackPlayer) this.delegate).getDeviceDetails();
    }

    @Override
    public AppClock getClock() {
        throw null;
    }

    /**
     * Needs a delegate from the AppMeasurementHost constructor; checkInitialized is called on the
     * worker component before that component's own checkWorkerState runs.
     */
    public void checkWorkerState() {
        WorkerComponent workerComponent = ((AppMeasurementHost) this.delegate).workerComponent;
        AppMeasurementHost.checkInitialized(workerComponent);
        workerComponent.checkWorkerState();
    }

    @Override
    public int getCurrentPeriodIndex() {
        return ((PlaybackPlayer) this.delegate).getCurrentPeriodIndex();
    }

    /**
     * The volume and the flags are both forwarded unchanged.
     */
    @Override
    public void setDeviceVolumeWithFlags(int i, int i2) {
        ((PlaybackPlayer) this.delegate).setDeviceVolumeWithFlags(i, i2);
    }

    @Override
    public void seekToNextMediaItem() {
        ((PlaybackPlayer) this.delegate).seekToNextMediaItem();
    }

    @Override
    public int getCurrentAdGroupIndex() {
        return ((PlaybackPlayer) this.delegate).getCurrentAdGroupIndex();
    }

    @Override
    public void seekToPreviousMediaItem() {
        ((PlaybackPlayer) this.delegate).seekToPreviousMediaItem();
    }

    @Override
    public void setVolume(float f) {
        ((PlaybackPlayer) this.delegate).setVolume(f);
    }

    @Override
    public void setDeviceMutedWithFlags(int i, boolean z) {
        ((PlaybackPlayer) this.delegate).setDeviceMutedWithFlags(i, z);
    }

    @Override
    public void setMediaItemsWithStart(List list, int i, long j) {
        ((PlaybackPlayer) this.delegate).setMediaItemsWithStart(list, i, j);
    }

    @Override
    public void increaseDeviceVolume() {
        ((PlaybackPlayer) this.delegate).increaseDeviceVolume();
    }

    @Override
    public void adjustDeviceVolume(int i) {
        ((PlaybackPlayer) this.delegate).adjustDeviceVolume(i);
    }

    @Override
    public void decreaseDeviceVolume(int i) {
        ((PlaybackPlayer) this.delegate).decreaseDeviceVolume(i);
    }

    @Override
    public long getSeekForwardIncrement() {
        return ((PlaybackPlayer) this.delegate).getSeekForwardIncrement();
    }

    /**
     * Passes the host to Preconditions2.checkNotNull before storing it.
     */
    public PlayerWrapper(AppMeasurementHost appMeasurementHost) {
        Preconditions2.checkNotNull(appMeasurementHost);
        this.delegate = appMeasurementHost;
    }

    /**
     * On null it reports code 0, so the IllegalArgumentException names the annotations parameter.
     */
    public PlayerWrapper(AnnotationList annotationList) {
        if (annotationList == null) {
            reportNullAnnotated(0);
            throw null;
        }
        this.delegate = annotationList;
    }

    /**
     * On null it reports code 0, naming receiverType in the IllegalArgumentException.
     */
    public PlayerWrapper(AbstractSettingsKey abstractSettingsKey) {
        if (abstractSettingsKey == null) {
            reportNullReceiver(0);
            throw null;
        }
        this.delegate = abstractSettingsKey;
    }

    /**
     * Checks both strings with ParamChecks, then stores an attribute map with the label under
     * nx_button_label, the fixed value Home under nx_screen, and the type under nx_type. For
     * example, ("Play", "tap") stores the entries nx_button_label=Play, nx_screen=Home and
     * nx_type=tap.
     */
    public PlayerWrapper(String str, String str2) {
        ParamChecks.checkParam(str, "buttonLabel");
        ParamChecks.checkParam(str2, "type");
        this.delegate = MapUtils.mapOfPairs(new Pair("nx_button_label", str), new Pair("nx_screen", "Home"), new Pair("nx_type", str2));
    }

    /**
     * Subclasses build the resulting object from a parsed key message.
     */
    public abstract Object createPrimitive(ProtoMessage protoMessage);

    /**
     * Subclasses turn serialized bytes into a key message; bytes that cannot be parsed end in
     * InvalidProtocolBufferException.
     */
    public abstract ProtoMessage parseKey(ByteData byteData) throws InvalidProtocolBufferException;

    /**
     * Subclasses signal an unacceptable key message by throwing GeneralSecurityException.
     */
    public abstract void validateKey(ProtoMessage protoMessage) throws GeneralSecurityException;
}
