package unnamed;

import androidx.media3.common.ParserException;

import java.io.EOFException;

/**
 * Populates an ogg page header from an {@link ExtractorInput2} and provides access to it.
 */
public final class OggPageHeaderReader {

    public int headerType;
    public long granulePosition;
    /**
     * The number of segments in this page.
     */
    public int segmentCount;
    /**
     * The total size of this page header, in bytes.
     */
    public int pageSize;
    /**
     * The total size of the page body, in bytes.
     */
    public int payloadSize;
    /**
     * The lengths of the page segments.
     */
    public final int[] segmentSizes = new int[255];
    public final ByteReader scratch;

    /**
     * Construct an instance.
     */
    public OggPageHeaderReader() {
        // Holds 255 bytes, which covers both the 27-byte fixed header and the largest segment
        // table.
        scratch = new ByteReader(255);
    }

    /**
     * Resets this header.
     */
    private void reset() {
        headerType = 0;
        granulePosition = 0;
        segmentCount = 0;
        pageSize = 0;
        payloadSize = 0;
    }

    /**
     * Peeks an Ogg page header and updates this builder.
     *
     * @param input             The {@link ExtractorInput2} to read from.
     * @param quiet             Whether to return {@code false} if the packet can't be read, rather than
     *                          throwing an exception.
     * @return Whether the read was successful. The read will fail if the data is not available
     * in the input buffer and the end of input is encountered, or if {@code quiet == true}
     * and the header fails the specification.
     * @throws ParserException If the data being peeked fails the specification and
     *                         {@code quiet == false}.
     */
    public final boolean readPageHeader(final ExtractorInput2 input, final boolean quiet) throws ParserException {
        try {
            // Reset first, so that a field not reached by a failed read stays zero instead of
            // keeping the previous page's value.
            reset();
            // 27 is the length of the fixed header that comes before the segment table.
            scratch.reset(27);
            boolean peeked;
            try {
                // peekFully may throw EOFException without declaring it.
                if (false) {
                    throw (EOFException) null;
                }
                peeked = input.peekFully(scratch.data, 0, 27, quiet);
            } catch (final EOFException e) {
                // When quiet, end of input becomes a false return. Otherwise the EOFException
                // propagates through sneakyThrow.
                if (!quiet) {
                    throw e;
                }
                peeked = false;
            }
            // 1332176723 is the "OggS" capture pattern.
            if (!peeked || scratch.readUnsignedInt() != 1332176723L) {
                // A missing capture pattern returns false even when quiet is false.
                return false;
            }

            // Read the header.
            final int version = scratch.readUnsignedByte();
            if (version != 0x00) {
                if (quiet) {
                    return false;
                }
                throw ParserException.createForUnsupportedContainerFeature("unsupported bit stream revision");
            }
            headerType = scratch.readUnsignedByte();
            granulePosition = scratch.readLittleEndianLong();
            scratch.readLittleEndianUnsignedInt(); // bit stream serial number
            scratch.readLittleEndianUnsignedInt(); // page counter
            scratch.readLittleEndianUnsignedInt(); // checksum
            // segmentCount is 0 to 255, so pageSize runs from 27 to 282. Three segments, for
            // example, give 30.
            segmentCount = scratch.readUnsignedByte();

            // Calculate the total header length, including the segment sizes.
            pageSize = 27 + segmentCount;

            // Read the segment sizes.
            scratch.reset(segmentCount);
            boolean segmentsPeeked;
            try {
                // peekFully may throw EOFException without declaring it.
                if (false) {
                    throw (EOFException) null;
                }
                segmentsPeeked = input.peekFully(scratch.data, 0, segmentCount, quiet);
            } catch (final EOFException e) {
                if (!quiet) {
                    throw e;
                }
                segmentsPeeked = false;
            }
            if (!segmentsPeeked) {
                return false;
            }
            // Each size is 0 to 255. For example, 255, 255 and 10 give a payloadSize of 520.
            for (int i = 0; i < segmentCount; i++) {
                final int segmentSize = scratch.readUnsignedByte();
                segmentSizes[i] = segmentSize;
                payloadSize += segmentSize;
            }

            return true;
        } catch (final Throwable thrown) {
            // Rethrows any Throwable unchanged, including checked ones that this method does not
            // declare.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Skips forward in the <p>input</p> until an Ogg capture pattern is found at the current
     * position.
     *
     * @param input            The {@link ExtractorInput2} to read from.
     * @param untilPosition    The position to stop searching at, or -1 to search to the end
     *                         of the input.
     * @return {@code true} if a capture pattern was found; {@code false} if the end of the
     * input or <p>untilPosition</p> was reached first.
     */
    public final boolean findPageHeader(final ExtractorInput2 input, final long untilPosition) {
        // Peeks must begin at the read position, or the bytes that get matched would not be the
        // ones skipped.
        Checks.checkArgument(input.position == input.getPeekPosition());
        scratch.reset(4);
        // The search stops once fewer than 4 bytes remain before untilPosition. -1 means there is
        // no limit.
        while (untilPosition == -1L || input.position + 4L < untilPosition) {
            boolean peeked = false;
            try {
                // peekFully may throw EOFException without declaring it.
                if (false) {
                    throw (EOFException) null;
                }
                peeked = input.peekFully(scratch.data, 0, 4, true);
            } catch (final EOFException e) {
                // Treated as the end of the input.
            }
            if (!peeked) {
                break;
            }
            // readUnsignedInt advances the position, so it is rewound before every comparison.
            scratch.setPosition(0);
            if (scratch.readUnsignedInt() == 1332176723L) {
                // Discards the peeked bytes so that the next read starts at the capture pattern
                // itself.
                input.peekBufferPosition = 0;
                return true;
            }
            input.skipFully(1);
        }
        // With no match, the rest is skipped, so the input ends at untilPosition or at the end of
        // input.
        while (untilPosition == -1L || input.position < untilPosition) {
            if (input.skip(1) == -1) {
                break;
            }
        }
        return false;
    }

    /**
     * T is inferred unchecked, which lets a checked Throwable escape without a declaration.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
