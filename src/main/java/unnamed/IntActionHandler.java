/*
 * Carries one int plus a selector, classId, that picks which callback receives it. accept delivers
 * the value to a ControllerListener, invoke delivers it to a PlayerContext or a Subscriber2, and
 * handle builds a session result future. The event-time constructor fixes classId at 0 and the
 * parser constructor fixes it at 7.
 */
package unnamed;

public final class IntActionHandler implements UnaryCallback, EventConsumer, SessionTaskHandler {
    public final int classId;
    public final int value;

    public IntActionHandler(int value, int classId) {
        this.classId = classId;
        this.value = value;
    }

    @Override
    public void accept(Object obj) {
        int i = this.value;
        ControllerListener listener = (ControllerListener) obj;
        // Cases 4 to 6 each pick a listener method; any other classId, including 7, falls through
        // to onAudioSessionIdChanged.
        switch (this.classId) {
            case 4:
                listener.onRepeatModeChanged(i);
                break;
            case 5:
                listener.onPlaybackStateChanged(i);
                break;
            case 6:
                listener.onPlaybackSuppressionReasonChanged(i);
                break;
            default:
                listener.onAudioSessionIdChanged(i);
                break;
        }
    }

    @Override
    public Object handle(androidx.media3.session.k session, RemoteControllerInfo remoteControllerInfo, int sequence) {
        androidx.media3.session.j sessionImpl = (androidx.media3.session.j) session;
        sessionImpl.x(remoteControllerInfo);
        sessionImpl.H.getClass();
        // The future is created holding the result of SessionResults.ofCode(-6). The attached
        // SessionCallbackTask gets the session, the future, the controller info and this value,
        // and SessionTask(sessionImpl, 2) is passed as the second argument.
        ResultFuture future = SearchState.immediate(SessionResults.ofCode(-6));
        future.addListener(new SessionCallbackTask(sessionImpl, future, remoteControllerInfo, this.value, 1), new SessionTask(sessionImpl, 2));
        return future;
    }

    @Override
    public void invoke(Object obj) {
        // Cases 0 to 2 pick the target; any other classId calls onPlaybackStateChanged, as case 1
        // does.
        switch (this.classId) {
            case 0:
                PlayerContext playerContext = (PlayerContext) obj;
                playerContext.getClass();
                PlayerState3 playerState3 = (PlayerState3) playerContext;
                int reason = this.value;
                // A reason of 1 also marks the state as seeking, and every reason is stored.
                if (reason == 1) {
                    playerState3.seeking = true;
                }
                playerState3.discontinuityReason = reason;
                break;
            case 1:
                ((Subscriber2) obj).onPlaybackStateChanged(this.value);
                break;
            case 2:
                ((Subscriber2) obj).onRepeatModeChanged(this.value);
                break;
            default:
                ((Subscriber2) obj).onPlaybackStateChanged(this.value);
                break;
        }
    }

    public IntActionHandler(PlaybackEventTime eventTime, int value, PlaybackPosition oldPosition, PlaybackPosition newPosition) {
        this.classId = 0;
        this.value = value;
    }

    public IntActionHandler(String str, int i, int value, ParserOptions parserOptions) {
        this.classId = 7;
        this.value = value;
    }
}
