/*
 * Receives stream events from an AudioTrack and relays them to the StreamAudioSink held in the
 * owner's state. Each callback first checks that the event came from the sink's current track, so
 * events from any other track are ignored. Data requests and tear-down both, when the sink is
 * active and has a listener, ask the listener's renderer to dispatch pending work; end of
 * presentation only sets a flag on the sink.
 */
package unnamed;

import android.media.AudioTrack;
import android.media.AudioTrack$StreamEventCallback;

public final class AudioTrackCallback extends AudioTrack$StreamEventCallback {
    public final ChatRepository owner;

    public AudioTrackCallback(ChatRepository chatRepository) {
        this.owner = chatRepository;
    }

    public final void onDataRequest(AudioTrack audioTrack, int i) {
        DatabaseHolder2 databaseHolder2;
        // The assignment inside the condition reads the listener only after the track matches; a
        // null listener ends the callback here.
        if (audioTrack.equals(((StreamAudioSink) this.owner.state).audioTrack) && (databaseHolder2 = ((StreamAudioSink) this.owner.state).listener) != null) {
            StreamAudioSink sink = (StreamAudioSink) this.owner.state;
            if (sink.active) {
                PendingDispatcher pendingDispatcher = ((PlaybackRenderer) databaseHolder2.target).pendingDispatcher;
                // The renderer's dispatcher may be null, in which case the event is dropped.
                if (pendingDispatcher != null) {
                    pendingDispatcher.dispatchPending();
                }
            }
        }
    }

    public final void onPresentationEnded(AudioTrack audioTrack) {
        // Only the sink's current track may mark its presentation as ended.
        if (!audioTrack.equals(((StreamAudioSink) this.owner.state).audioTrack)) {
            return;
        }
        ((StreamAudioSink) this.owner.state).presentationEnded = true;
    }

    public final void onTearDown(AudioTrack audioTrack) {
        DatabaseHolder2 databaseHolder2;
        if (audioTrack.equals(((StreamAudioSink) this.owner.state).audioTrack) && (databaseHolder2 = ((StreamAudioSink) this.owner.state).listener) != null) {
            StreamAudioSink sink = (StreamAudioSink) this.owner.state;
            if (sink.active) {
                PendingDispatcher pendingDispatcher = ((PlaybackRenderer) databaseHolder2.target).pendingDispatcher;
                if (pendingDispatcher != null) {
                    pendingDispatcher.dispatchPending();
                }
            }
        }
    }
}
