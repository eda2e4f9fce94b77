/*
 * Parses an Ogg audio stream's header packets and reads per-packet timestamps. readHeaders is fed
 * packet by packet: the first builds the setup state and output format, a type-3 packet rebuilds
 * that state with its comment data and prepares a seek state, and a packet whose first byte is
 * 0xFF ends header reading. reset with header data clears both fields so the next stream starts
 * over.
 */
package unnamed;

import java.util.Arrays;

public final class OggAudioExtractor extends TagPayloadReader {
    public OggSetupData setupState;
    public SeekState pendingSeekState;

    @Override
    public final long readTimestamp(ByteReader packet) {
        // Only packets starting with byte 0xFF yield a value; anything else returns -1. The upper
        // four bits of byte 2 select how readGranule decodes it, with codes 6 and 7 first skipping
        // four bytes.
        if ((packet.data[0] & 255) == 255) {
            int i = (packet.data[2] & 255) >> 4;
            if (i == 6 || i == 7) {
                packet.skip(4);
                packet.clearBuffer();
            }
            int readGranule = MediaItemFactory.readGranule(i, packet);
            // The read position is rewound so the packet can be consumed again from its start.
            packet.setPosition(0);
            return readGranule;
        }
        return -1L;
    }

    @Override
    public final boolean readHeaders(ByteReader packet, long position, DelegatingHandler setupData) {
        byte[] data = packet.data;
        OggSetupData setupState = this.setupState;
        if (setupState == null) {
            FormatBuilder formatBuilder = (this.setupState = new OggSetupData(data, 17)).parseSetup(Arrays.copyOfRange(data, 9, packet.limit), null).buildUpon();
            formatBuilder.containerMimeType = StringUtil2.asMimeType("audio/ogg");
            setupData.delegate = new androidx.media3.common.b(formatBuilder);
            return true;
        }
        byte packetType = data[0];
        // Masking with 0x7f ignores the high bit, so both 0x03 and 0x83 count as type 3.
        if ((packetType & 0x7f) == 3) {
            GoogleSignInRequestBuilder readCommentHeader = AudioFileMapper2.readCommentHeader(packet);
            OggSetupData updatedSetup = new OggSetupData(setupState.version, setupState.channels, setupState.sampleRate, setupState.bitrateMax, setupState.bitrateNominal, setupState.bitrateMin, setupState.blockSizes, setupState.firstGranule, readCommentHeader, setupState.timestamps);
            this.setupState = updatedSetup;
            SeekState seekState = new SeekState();
            seekState.setup = updatedSetup;
            seekState.header = readCommentHeader;
            seekState.lastGranule = -1L;
            seekState.firstGranule = -1L;
            this.pendingSeekState = seekState;
            return true;
        }
        if (packetType == -1) {
            SeekState seekState = this.pendingSeekState;
            if (seekState != null) {
                seekState.lastGranule = position;
                setupData.target = seekState;
            }
            ((androidx.media3.common.b) setupData.delegate).getClass();
            return false;
        }
        return true;
    }

    @Override
    public final void reset(boolean headerData) {
        super.reset(headerData);
        if (headerData) {
            this.setupState = null;
            this.pendingSeekState = null;
        }
    }
}
