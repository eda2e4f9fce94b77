/*
 * Extractor that accepts any input, declares one track whose format is the given one with MIME
 * type text/x-unknown, and then discards every input byte. init must run before read, since it
 * sets up the only track output.
 */
package unnamed;

import java.util.List;

public final class UnknownTextExtractor implements Extractor {
    public final androidx.media3.common.Format format;

    public UnknownTextExtractor(androidx.media3.common.Format format) {
        this.format = format;
    }

    @Override
    public boolean sniff(ExtractorInput input) {
        // Returns true without reading any input.
        return true;
    }

    @Override
    public void init(ExtractorOutput output) {
        TrackOutput trackOutput = output.createView(0, 3);
        // The seek map carries the TIME_UNSET duration value.
        output.onEvent(new UnseekableSeekMap(-9223372036854775807L));
        output.onClose();
        FormatBuilder builder = format.buildUpon();
        builder.sampleMimeType = StringUtil2.normalizeMimeType("text/x-unknown");
        builder.language = format.n;
        FormatWriter.write(builder, trackOutput);
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) {
        // Skips as many bytes as possible per call; returns -1 once skip reports end of input,
        // otherwise 0 so read is called again.
        return ((DefaultExtractorInput) input).skip(Integer.MAX_VALUE) == -1 ? -1 : 0;
    }

    @Override
    public void seek(long position, long timeUs) {
    }

    @Override
    public Extractor getUnderlyingImplementation() {
        return this;
    }

    @Override
    public List getSniffers() {
        ContainerListIterator iterator = ContainerList.DEFAULT_ITERATOR;
        return ContainerItems.EMPTY;
    }

    @Override
    public void release() {
    }
}
