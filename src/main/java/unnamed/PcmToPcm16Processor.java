/*
 * Audio processor that turns several sample encodings into encoding 2 through configure and
 * queueInput. configure accepts eight listed encodings and reports the output format; queueInput
 * then sizes the output from the input length, copies or converts each sample into it, marks the
 * whole input consumed and flips the output for reading.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor$UnhandledAudioFormatException;

import java.nio.ByteBuffer;
import androidx.media3.common.util.Util;

// Converts the supported input encodings to 16-bit PCM
public final class PcmToPcm16Processor extends AudioProcessorBase {

    public PcmToPcm16Processor() {}

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        int remaining = limit - position;
        // Output size follows the sample width: one-byte samples double, two-byte samples keep
        // their size, four-byte samples halve, and three-byte samples give two bytes per three, so
        // 9 input bytes give 9 / 3 * 2 = 6.
        int targetSize;
        int encoding = this.inputAudioFormat.encoding;
        switch (encoding) {
            case 3:
                targetSize = remaining * 2;
                break;
            case 268435456:
                targetSize = remaining;
                break;
            case 1610612736:
                targetSize = remaining / 2;
                break;
            case 4:
                targetSize = remaining / 2;
                break;
            case 22:
                targetSize = remaining / 2;
                break;
            case 21:
            case 1342177280:
                targetSize = remaining / 3;
                targetSize *= 2;
                break;
            default:
                throw new IllegalStateException();
        }
        ByteBuffer bytes;
        bytes = replaceOutputBuffer(targetSize);
        encoding = this.inputAudioFormat.encoding;
        switch (encoding) {
            case 3: {
                // Shifts each unsigned byte down by 128 and writes it after a zero byte, so 0x80
                // becomes 0 and 0xFF becomes 127 in the second byte of the pair.
                int i = position;
                while (i < limit) {
                    byte sample = (byte) ((255 & byteBuffer.get(i)) - 128);
                    bytes.put((byte) 0);
                    bytes.put(sample);
                    i++;
                }
                break;
            }
            case 268435456:
                // Writes each two-byte pair in swapped order.
                for (int i = position; i < limit; i += 2) {
                    bytes.put(byteBuffer.get(i + 1));
                    bytes.put(byteBuffer.get(i));
                }
                break;
            case 1610612736:
                // Keeps bytes 1 and 0 of each four-byte sample, in that order, and drops bytes 2
                // and 3.
                for (int i = position; i < limit; i += 4) {
                    bytes.put(byteBuffer.get(i + 1));
                    bytes.put(byteBuffer.get(i));
                }
                break;
            case 4: {
                int i = position;
                while (i < limit) {
                    // getFloat uses the input buffer's byte order; the value is clamped to [-1, 1]
                    // and scaled by 32767, so 0.5 gives 16383 (0x3FFF), written low byte 0xFF then
                    // high byte 0x3F.
                    float ratio = byteBuffer.getFloat(i);
                    float range = 1.0F;
                    short s = (short) (Util.constrainValue(ratio, -1.0F, range) * 32767.0F);
                    bytes.put((byte) (s & 255));
                    bytes.put((byte) ((s >> 8) & 255));
                    i += 4;
                }
                break;
            }
            case 22:
                // Keeps bytes 2 and 3 of each four-byte sample, in order.
                for (int i = position; i < limit; i += 4) {
                    bytes.put(byteBuffer.get(i + 2));
                    bytes.put(byteBuffer.get(i + 3));
                }
                break;
            case 21:
                // Keeps bytes 1 and 2 of each three-byte sample, dropping byte 0.
                for (int i = position; i < limit; i += 3) {
                    bytes.put(byteBuffer.get(i + 1));
                    bytes.put(byteBuffer.get(i + 2));
                }
                break;
            case 1342177280:
                // Keeps bytes 1 then 0 of each three-byte sample, dropping byte 2.
                for (int i = position; i < limit; i += 3) {
                    bytes.put(byteBuffer.get(i + 1));
                    bytes.put(byteBuffer.get(i));
                }
                break;
            default:
                throw new IllegalStateException();
        }
        // Each loop reads absolute indices stepping by the sample width, so the input should hold
        // whole samples; moving position to limit marks it all consumed, and flip makes the
        // converted bytes readable from the start.
        byteBuffer.position(byteBuffer.limit());
        bytes.flip();
    }

    @Override
    public final AudioFormatInfo configure(AudioFormatInfo audioFormat) throws AudioProcessor$UnhandledAudioFormatException {
        int encoding = audioFormat.encoding;
        int pcmFormat = 3;
        int pcm16 = 2;
        // Encoding 2 already matches the output, so it gets AudioFormatInfo.NOT_SET instead of a
        // format, and queueInput has no case for it; the other accepted encodings keep sample rate
        // and channel count with encoding 2, and anything unlisted throws
        // UnhandledAudioFormatException.
        if (encoding == pcmFormat || encoding == pcm16 || encoding == 268435456 || encoding == 21 || encoding == 1342177280 || encoding == 22 || encoding == 1610612736 || encoding == 4) {
            if (encoding != pcm16) {
                return new AudioFormatInfo(audioFormat.sampleRate, audioFormat.channelCount, pcm16);
            }
            AudioFormatInfo notSet = AudioFormatInfo.NOT_SET;
            return notSet;
        } else {
            AudioProcessor$UnhandledAudioFormatException exception = new AudioProcessor$UnhandledAudioFormatException(audioFormat);
            throw exception;
        }
    }
}
