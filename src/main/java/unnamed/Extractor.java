/*
 * Contract for a component that checks an input with sniff, is bound to an output by init, pulls
 * data through read, and can seek and release.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public interface Extractor {

    boolean sniff(ExtractorInput extractorInput);

    void init(ExtractorOutput extractorOutput);

    int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws IOException;

    void seek(long position, long timeUs);

    void release();

    List getSniffers();

    Extractor getUnderlyingImplementation();
}
