/*
 * Reacts to audio device changes by recomputing capabilities with AudioCapabilitiesSupport.query
 * from three fields of the owner and passing the result to the owner's a method.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

public final class AudioDeviceCallbackImpl extends AudioDeviceCallback {
    public final androidx.media3.exoplayer.audio.a owner;

    public AudioDeviceCallbackImpl(androidx.media3.exoplayer.audio.a aVar) {
        this.owner = aVar;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] audioDeviceInfoArr) {
        androidx.media3.exoplayer.audio.a aVar = this.owner;
        aVar.a(AudioCapabilitiesSupport.query(aVar.a, aVar.i, aVar.h));
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] audioDeviceInfoArr) {
        androidx.media3.exoplayer.audio.a aVar = this.owner;
        // If BuildInfo.contains finds the owner's h value among the removed devices, h is cleared
        // so the query below runs without it.
        if (BuildInfo.contains(aVar.h, audioDeviceInfoArr)) {
            aVar.h = null;
        }
        aVar.a(AudioCapabilitiesSupport.query(aVar.a, aVar.i, aVar.h));
    }
}
