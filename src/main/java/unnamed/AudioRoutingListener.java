/*
 * Sends the device that an audio route now points at to the owner's AudioCapabilitiesReceiver, but
 * only while the owner's state field is set.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;

import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;

public final class AudioRoutingListener implements AudioRouting.OnRoutingChangedListener {
    public final ChatRepository owner;

    public AudioRoutingListener(ChatRepository chatRepository) {
        this.owner = chatRepository;
    }

    @Override
    public final void onRoutingChanged(AudioRouting audioRouting) {
        ChatRepository chatRepository = this.owner;
        // The owner's state is cast to this listener type; if it is null, routing changes are
        // ignored.
        if (((AudioRoutingListener) chatRepository.state) != null) {
            AudioDeviceInfo routedDevice = audioRouting.getRoutedDevice();
            // The route may report no device; in that case nothing is forwarded.
            if (routedDevice != null) {
                ((AudioCapabilitiesReceiver) chatRepository.holder).setRoutedDevice(routedDevice);
            }
        }
    }
}
