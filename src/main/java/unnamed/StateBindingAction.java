/*
 * Listener event that replays one part of a PlayerStateSnapshot to a Subscriber2, with kind
 * choosing the callbacks and snapshot fields. Kinds 0–8 cover loading, player state, playback
 * state, play-when-ready, suppression reason, isPlaying, playback parameters, error change and
 * error. Any other kind sends the tracks.
 */
package unnamed;

public final class StateBindingAction implements ListenerEvent {
    public final int kind;
    public final PlayerStateSnapshot state;

    /**
     * The constructor takes the snapshot first and the kind second, the reverse of the field
     * order.
     */
    public StateBindingAction(PlayerStateSnapshot snapshot, int i) {
        this.kind = i;
        this.state = snapshot;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.kind;
        Subscriber2 subscriber2 = (Subscriber2) obj;
        switch (i) {
            case 0:
                // Kind 0 sends the same loading flag to both onLoadingChanged and
                // onIsLoadingChanged.
                subscriber2.onLoadingChanged(this.state.loading);
                subscriber2.onIsLoadingChanged(this.state.loading);
                return;
            case 1:
                PlayerStateSnapshot snapshot = this.state;
                subscriber2.onPlayerStateChanged(snapshot.playbackState, snapshot.playWhenReady);
                return;
            case 2:
                subscriber2.onPlaybackStateChanged(this.state.playbackState);
                return;
            case 3:
                PlayerStateSnapshot current = this.state;
                subscriber2.onPlayWhenReadyChanged(current.playWhenReadyReason, current.playWhenReady);
                return;
            case 4:
                subscriber2.onSuppressionReasonChanged(this.state.suppressionReason);
                return;
            case 5:
                subscriber2.onIsPlayingChanged(this.state.isPlaying());
                return;
            case 6:
                subscriber2.onPlaybackParametersChanged(this.state.playbackParameters);
                return;
            case 7:
                subscriber2.onPlayerErrorChanged(this.state.error);
                return;
            case 8:
                subscriber2.onPlayerError(this.state.error);
                return;
            default:
                // Any kind outside 0–8 casts trackSelection.tracks to TrackSelectionGroup, so that
                // field must hold one or the cast fails.
                subscriber2.onTracksChanged((TrackSelectionGroup) this.state.trackSelection.tracks);
                return;
        }
    }
}
