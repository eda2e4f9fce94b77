/*
 * Recognises input whose first peeked bytes hold a given integer tag, then passes the whole input
 * through as one sample on a single track with the given MIME type. init must run before read: it
 * creates the track, writes the format, ends tracks, sets an unseekable seek map and enters state
 * 1. In state 1, read appends up to 1024 bytes per call and counts them. At end of input it
 * finishes one sample and moves to state 2, after which read returns -1.
 */
package unnamed;

import java.util.List;

public final class Mp4SniffingExtractor implements Extractor {
    public int bytesWritten;
    public ExtractorOutput extractorOutput;
    public final String mimeTag;
    public final int sniffLength;
    public int state;
    public final int tagInt;
    public TrackOutput trackOutput;

    public Mp4SniffingExtractor(int magic, int headerLength, String mimeType) {
        this.tagInt = magic;
        this.sniffLength = headerLength;
        this.mimeTag = mimeType;
    }

    @Override
    public final boolean sniff(ExtractorInput input) {
        // A tag or length of -1 fails this check, so sniffing needs both values set.
        Assertions.checkArgument(this.tagInt != -1 && this.sniffLength != -1);
        ParsableByteArray magicFirstSniffedFourBytes = new ParsableByteArray(this.sniffLength);
        ((DefaultExtractorInput) input).peekFully(magicFirstSniffedFourBytes.data, 0, this.sniffLength, false);
        // Only the first four of the peeked bytes are read and compared with tagInt.
        return magicFirstSniffedFourBytes.readInt() == this.tagInt;
    }

    @Override
    public final Extractor getUnderlyingImplementation() {
        return this;
    }

    @Override
    public final List getSampleFormats() {
        SequenceIterator emptyIterator = ImmutableSequence.EMPTY_ITERATOR;
        return ArrayBackedList.EMPTY;
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.extractorOutput = output;
        TrackOutput track = this.trackOutput = output.track(1024, 4);
        FormatBuilder formatBuilder = new FormatBuilder();
        String mimeTag = this.mimeTag;
        formatBuilder.containerMimeType = MimeTypeUtil.normalize(mimeTag);
        formatBuilder.sampleMimeType = MimeTypeUtil.normalize(mimeTag);
        FormatOutputHelper.writeFormat(formatBuilder, track);
        this.extractorOutput.endTracks();
        this.extractorOutput.seekMap(new UnseekableSeekMap());
        this.state = 1;
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Only a seek to the start restarts reading once the sample has been read.
        if (position != 0 && this.state != 1) {
            return;
        }
        // Resets the byte count so that the single sample is sized from the restart.
        this.state = 1;
        this.bytesWritten = 0;
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder seekPosition) {
        int i = this.state;
        if (i == 1) {
            int bytesLoaded = this.trackOutput.appendFromInput(input, 1024, true);
            if (bytesLoaded == -1) {
                this.state = 2;
                // The whole stream becomes one sample at time 0 whose size is every byte counted.
                // For example, reads of 1024, 1024 and 300 bytes give a size of 2348.
                this.trackOutput.finishSample(0L, 1, this.bytesWritten, 0, null);
                this.bytesWritten = 0;
            } else {
                this.bytesWritten += bytesLoaded;
            }
            return 0;
        }
        // State 0, before init has run, ends up here and throws.
        if (i != 2) {
            throw new IllegalStateException();
        }
        return -1;
    }

    @Override
    public final void release() {
    }
}
