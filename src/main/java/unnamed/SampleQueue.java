/*
 * Reads from an extractor input, exposes its source callback and seeks to a position.
 */
package unnamed;

import java.io.IOException;

public interface SampleQueue {
    long read(ExtractorInput2 input) throws IOException;

    TrackOutputCallback getSource();

    void seek(long position);
}
