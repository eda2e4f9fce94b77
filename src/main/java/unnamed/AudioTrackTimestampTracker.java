/*
 * Pairs an AudioTrack with an AudioTimestamp created for it, plus mutable public fields for last
 * frame position, system time, position, validity and reported frames, all set by callers.
 */
package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTrackTimestampTracker {

    public final AudioTimestamp timestamp;
    public final AudioTrack audioTrack;
    public long lastFramePosition;
    public long lastSystemTimeUs;
    public long lastPositionUs;
    public boolean isTimestampValid;
    public long lastReportedFrames;

    public AudioTrackTimestampTracker(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
        this.timestamp = new AudioTimestamp();
    }
}
