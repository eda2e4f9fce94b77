/*
 * Pairs an AudioPlaybackService with the AudioServiceConnection it was created with, as two final
 * fields set once in the constructor and never changed.
 */
package unnamed;

import com.mirarel.nextory.audio.core.playback.AudioPlaybackService;

public final class AudioServiceHolder {
    public final AudioPlaybackService service;
    public final AudioServiceConnection serviceConnection;

    public AudioServiceHolder(AudioPlaybackService service, AudioServiceConnection serviceConnection) {
        this.service = service;
        this.serviceConnection = serviceConnection;
    }
}
