/*
 * Pulls raw ADTS AAC audio out of an input stream and feeds it to a single AdtsReader track. sniff
 * peeks past any leading ID3 tags, then scans forward for a run of consecutive ADTS headers before
 * it accepts the input. init must run first: it creates the track on the output, and read asserts
 * that output is set. Each read pushes up to 2048 bytes into the reader and emits an unseekable
 * seek map once. On the first read after construction or a seek, it also seeds the reader's
 * timestamp from the last seek offset.
 */
package unnamed;

import java.util.List;

public final class AdtsExtractor implements Extractor {
    public final AdtsReader adtsReader = new AdtsReader(0, null, "audio/mp4a-latm", true);
    /**
     * Sized to match the 2048-byte chunk that read requests, so one read never overruns it.
     */
    public final ByteReader packetBuffer = new ByteReader(2048);
    public long firstFramePosition = -1;
    /**
     * Ten bytes hold a full ID3 header; scratchBits wraps the same array, so bits read there come
     * from whatever sniff last peeked into scratch.
     */
    public final ByteReader scratch = new ByteReader(10);
    public final BitReader scratchBits = new BitReader(scratch.data, scratch.data.length);

    public ExtractorOutput output;
    public boolean seekMapSent;
    /**
     * Cleared by seek so that the next read copies timestampOffset into the reader once.
     */
    public boolean timestampSet;
    public long timestampOffset;

    public AdtsExtractor() {
        this(0);
    }

    // The flags are accepted but not used.
    public AdtsExtractor(int flags) {}

    @Override
    public final Extractor getUnderlyingImplementation() {
        return this;
    }

    @Override
    public final List getSniffers() {
        return ContainerItems.EMPTY;
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.output = output;
        TrackIdGenerator trackId = new TrackIdGenerator(0, 1);
        adtsReader.createTracks(output, trackId);
        output.onClose();
    }

    @Override
    public final void seek(long position, long timeUs) {
        // The byte position is ignored; only the timestamp is kept, and the next read applies it.
        timestampSet = false;
        adtsReader.seek();
        this.timestampOffset = timeUs;
    }

    @Override
    public final boolean sniff(ExtractorInput input) {
        ExtractorInput2 input2 = (ExtractorInput2) input;
        // Skip any ID3 headers.
        int startPosition = 0;
        while (true) {
            input2.peekFully(scratch.data, 0, 10, false);
            scratch.setPosition(0);
            // Bytes 0 to 2 are compared with the tag marker; any other value ends the tag loop.
            if (scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            // Skips the version and flag bytes so the reader sits at byte 6, where the four-byte
            // synchsafe size starts; that size excludes the ten-byte header, hence the extra 10
            // added to startPosition.
            scratch.skipBytes(3);
            int length = scratch.readSynchSafeInt();
            startPosition += length + 10;
            input2.advancePeekPosition(length, false);
        }

        // Sniff up to 8192 bytes for ADTS frames.
        input2.peekBufferPosition = 0;
        // Moves the peek back to the first byte after all skipped tags.
        input2.advancePeekPosition(startPosition, false);
        if (firstFramePosition == -1) {
            firstFramePosition = startPosition;
        }

        boolean sniffed = false;
        int headerPosition = startPosition;
        int totalValidFramesSize = 0;
        int validFrameCount = 0;
        while (true) {
            // Try to find four consecutive ADTS frames. If we find them, we do sniff successfully.
            input2.peekFully(scratch.data, 0, 2, false);
            scratch.setPosition(0);
            // The mask keeps the 12 sync bits and the two layer bits but ignores the version and
            // protection bits, so any header with layer 0 matches.
            int syncBytes = scratch.readUnsignedShort() & 0xFFF6;
            if (syncBytes == 0xFFF0) {
                validFrameCount++;
                // The count is checked before this header's size is added, so the 188-byte
                // threshold covers only the preceding frames; four headers after three 60-byte
                // frames total 180 and the scan goes on.
                if (validFrameCount >= 4 && totalValidFramesSize > 188) {
                    sniffed = true;
                    break;
                }
                // The peek continues after the two sync bytes, so these are header bytes 2 to 5;
                // skipping 14 bits lands on the 13-bit frame length at header bit 30.
                input2.peekFully(scratch.data, 0, 4, false);
                scratchBits.setPosition(0);
                scratchBits.skipBits(14);
                int frameSize = scratchBits.readBits(13);
                // A length of six or less cannot cover the six header bytes already peeked, so the
                // candidate is dropped and the scan restarts one byte further on.
                if (frameSize <= 6) {
                    validFrameCount = 0;
                    totalValidFramesSize = 0;
                    input2.peekBufferPosition = 0;
                    input2.advancePeekPosition(++headerPosition, false);
                } else {
                    // Six header bytes are already peeked, so a 371-byte frame needs 365 more to
                    // reach the next header.
                    int remainingFrameSize = frameSize - 6;
                    input2.advancePeekPosition(remainingFrameSize, false);
                    totalValidFramesSize += frameSize;
                }
            } else {
                validFrameCount = 0;
                totalValidFramesSize = 0;
                input2.peekBufferPosition = 0;
                input2.advancePeekPosition(++headerPosition, false);
            }
            // headerPosition moves only on a rejected candidate, so the 8192-byte limit counts
            // bytes skipped while searching, not bytes inside accepted frames.
            if (headerPosition - startPosition >= 8192) {
                // We haven't found four consecutive ADTS frames after searching through this many
                // bytes.
                break;
            }
        }
        return sniffed;
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder seekPosition) {
        Assertions.checkStateNotNull(output);
        long inputLength = ((ExtractorInput2) input).length;
        ByteReader adtsData = packetBuffer;
        int bytesRead = ((ExtractorInput2) input).read(adtsData.data, 0, 2048);
        boolean readEnded = bytesRead == -1;

        // The seek map goes out before the end-of-input check, so even an empty stream reports
        // itself as unseekable.
        if (!seekMapSent) {
            output.onEvent(new UnseekableSeekMap(-9223372036854775807L));
            seekMapSent = true;
        }
        if (readEnded) {
            // -1 signals end of input; the 0 returned below asks the caller to read again.
            return -1;
        }
        adtsData.setPosition(0);
        adtsData.setLimit(bytesRead);

        // Runs once after construction or seek, before the first chunk reaches the reader.
        if (!timestampSet) {
            adtsReader.timeUs = timestampOffset;
            timestampSet = true;
        }
        adtsReader.consume(adtsData);

        return 0;
    }

    @Override
    public final void release() {}
}
