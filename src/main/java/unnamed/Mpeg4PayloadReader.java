/*
 * Tracks per-stream state for an MPEG-4 video payload that arrives in chunks. consumeData looks
 * for the coding-type byte that follows a start code, and that byte may only arrive in a later
 * chunk. outputFrame reports sample metadata to the track output when the start code matches, the
 * frame runs to its end and the reader is prepared.
 */
package unnamed;

public final class Mpeg4PayloadReader {
    public final TrackOutput output;
    public boolean prepared;
    public boolean isKeyframe;
    public long frameTimeUs;
    public long previousTimeUs;
    public boolean waitingForVopType;
    public int pendingBytes;
    public int startCode;

    public Mpeg4PayloadReader(TrackOutput output) {
        this.output = output;
    }

    public final void consumeData(byte[] data, int offset, int limit) {
        if (this.waitingForVopType) {
            // pendingBytes counts start-code bytes already consumed in earlier chunks, so the type
            // byte's position in this chunk moves back by that amount.
            int vopTypeOffset = (offset + 1) - this.pendingBytes;
            if (vopTypeOffset < limit) {
                int vopType = (data[vopTypeOffset] & 0xC0) >> 6; // (00 i-frame - 01 p-frame - 10 b-frame - 11 s-frame)
                this.isKeyframe = vopType == 0;
                this.waitingForVopType = false;
                return;
            }
            // The type byte is not in this chunk, so the bytes passed over are added for the next
            // call.
            this.pendingBytes += limit - offset;
        }
    }

    public final void outputFrame(long timeUs, boolean lengthToEnd, int offset) {
        // the frame time must be set (not the unset marker)
        Assertions.checkState(this.frameTimeUs != -9223372036854775807L);
        if (this.startCode == 182
                && lengthToEnd
                && this.prepared) {
            int size = (int) (timeUs - this.previousTimeUs);
            int flags;
            if (this.isKeyframe) {
                // Flag value 1 marks the sample as a keyframe.
                flags = 1;
            } else {
                flags = 0;
            }

            long presentationTimeUs = this.frameTimeUs;
            this.output.sampleMetadata(presentationTimeUs, flags, size, offset, null);
        }
        if (this.startCode != 179) {
            this.previousTimeUs = timeUs;
        }
    }

}
