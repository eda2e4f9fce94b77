/*
 * Decodes one 32-bit MPEG audio frame header into fields that can be read afterwards. parseHeader
 * rejects invalid bit patterns before writing anything, so on false the earlier field values stay
 * untouched.
 */
package unnamed;

public final class MpegFrameHeader {
    public int version;
    public String layer;
    public int frameLength;
    public int sampleRate;
    public int channelCount;
    public int bitrate;
    public int samplesPerFrame;

    public MpegFrameHeader() {
    }

    public final boolean parseHeader(int i) {
        int i2;
        int i3;
        int i4;
        // The top 11 bits (mask 0xFFE00000) must all be set as the frame sync.
        if (((-2097152) & i) != -2097152) {
            return false;
        }
        // Version field, bits 19-20; value 1 is reserved and rejected.
        int i5 = (i >>> 19) & 3;
        if (i5 == 1) {
            return false;
        }
        // Layer field, bits 17-18; value 0 is rejected. Values 3, 2 and 1 select dg3.a entries 0,
        // 1 and 2.
        int i6 = (i >>> 17) & 3;
        if (i6 == 0) {
            return false;
        }
        // Bitrate index, bits 12-15; values 0 and 15 are rejected, and all others index the tables
        // at i7-1.
        int i7 = (i >>> 12) & 15;
        if (i7 == 0 || i7 == 15) {
            return false;
        }
        // Sample-rate index, bits 10-11; value 3 is rejected.
        int i8 = (i >>> 10) & 3;
        if (i8 == 3) {
            return false;
        }
        this.version = i5;
        this.layer = dg3.a[3 - i6];
        int[] iArr2 = dg3.b;
        this.sampleRate = iArr2[i8];
        // The base rate from dg3.b is halved for version 2 and quartered for version 0.
        if (i5 == 2) {
            this.sampleRate = iArr2[i8] / 2;
        } else if (i5 == 0) {
            this.sampleRate = iArr2[i8] / 4;
        }
        // Padding bit, which adds one slot to the frame length.
        int i9 = (i >>> 9) & 1;
        if (i6 != 1) {
            if (i6 != 2) {
                if (i6 != 3) {
                    throw new IllegalArgumentException();
                }
                i2 = 384;
            } else {
                i2 = 1152;
            }
        } else {
            i2 = i5 != 3 ? 576 : 1152;
        }
        this.samplesPerFrame = i2;
        if (i6 == 3) {
            if (i5 == 3) {
                this.bitrate = dg3.c[i7 - 1];
            } else {
                this.bitrate = dg3.d[i7 - 1];
            }
            // Layer value 3: (12*bitrate/sampleRate + padding)*4, e.g. bitrate 32000, rate 32000
            // and padding 0 give 48.
            this.frameLength = ((i9 + ((this.bitrate * 12) / this.sampleRate)) * 4);
        } else {
            if (i5 == 3) {
                if (i6 == 2) {
                    this.bitrate = dg3.e[i7 - 1];
                } else {
                    this.bitrate = dg3.f[i7 - 1];
                }
                i3 = this.bitrate * 144;
                i4 = this.sampleRate;
            } else if (i6 == 1) {
                this.bitrate = dg3.g[i7 - 1];
                i3 = this.bitrate * 72;
                i4 = this.sampleRate;
            } else {
                this.bitrate = dg3.g[i7 - 1];
                i3 = this.bitrate * 144;
                i4 = this.sampleRate;
            }
            // Other layers: 144*bitrate/sampleRate + padding (72 for layer value 1 outside version
            // 3); 128000*144/44100 truncates to 417, plus padding 1 gives 418.
            this.frameLength = (i3 / i4) + i9;
        }
        // Channel-mode bits 6-7; value 3 means one channel, anything else two.
        this.channelCount = ((i >> 6) & 3) == 3 ? 1 : 2;
        return true;
    }

    public MpegFrameHeader(int i) {
    }
}
