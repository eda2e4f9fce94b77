/*
 * Builds an AudioTrack from prepared track parameters, using AudioTrack.Builder from API 23 and
 * the legacy constructor below it. Tunneling only changes the attributes, and offload is applied
 * only from API 29.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

public class AudioTrackFactory implements AudioSinkFactory {

   public static AudioAttributes createAudioAttributes(AudioConfig audioConfig, boolean tunneling) {
      // Tunneling replaces the configured attributes with movie content, media usage and
      // FLAG_HW_AV_SYNC (16); otherwise the configured attributes are used as they are.
      return tunneling ? (new AudioAttributes.Builder()).setContentType(3).setFlags(16).setUsage(1).build() : (AudioAttributes) audioConfig.getAttributes().audioAttributes;
   }

   public final AudioTrack createAudioTrack(AudioTrackParams audioTrackParams, AudioConfig audioConfig, int sessionId) {
      int sdkInt = BuildInfo.sdkInt;
      boolean tunneling = audioTrackParams.tunneling;
      int encoding = audioTrackParams.encoding;
      int channelConfig = audioTrackParams.channelConfig;
      int sampleRate = audioTrackParams.sampleRate;
      if (sdkInt >= 23) {
         AudioFormat audioFormat = BuildInfo.createAudioFormat(sampleRate, channelConfig, encoding);
         AudioAttributes audioAttributes = createAudioAttributes(audioConfig, tunneling);
         // Transfer mode 1 is streaming, the same value the constructor path passes.
         AudioTrack.Builder builder = (new AudioTrack.Builder())
            .setAudioAttributes(audioAttributes)
            .setAudioFormat(audioFormat)
            .setTransferMode(1)
            .setBufferSizeInBytes(audioTrackParams.bufferSize)
            .setSessionId(sessionId);
         // Offload is set only on API 29 and up, so below it the offload flag has no effect.
         if (sdkInt >= 29) {
            AudioTrackCompat.setOffloadedPlayback(builder, audioTrackParams.offload);
         }
         return builder.build();
      } else {
         return new AudioTrack(
            createAudioAttributes(audioConfig, tunneling),
            BuildInfo.createAudioFormat(sampleRate, channelConfig, encoding),
            audioTrackParams.bufferSize,
            1,
            sessionId
         );
      }
   }
}
