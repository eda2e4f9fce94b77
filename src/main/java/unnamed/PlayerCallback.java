/*
 * Receives player commands, failures, events with playback info and error, and readiness.
 */
package unnamed;

public interface PlayerCallback {
    void onCommand(DataStoreHolder dataStoreHolder);

    void onFailure(PlayerError playerError);

    void onPlayerEvent(PlayerEvent playerEvent, PlaybackInfo playbackInfo, PlayerError playerError);

    void onReady();
}
