/*
 * Media seek map that forwards to the wrapped map, except that seek points come from a second map
 * and have their byte positions shifted by the extractor's getBits() value.
 */
package unnamed;

import androidx.media3.extractor.ForwardingSeekMap;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekMap.SeekPoints;
import androidx.media3.extractor.SeekPoint;

public final class ShiftedSeekMap extends ForwardingSeekMap {
    public final ExtractorWrapper extractor;
    public final SeekMap seekMap;

    public ShiftedSeekMap(ExtractorWrapper extractor, SeekMap wrapped, SeekMap seekMap) {
        super(wrapped);
        this.extractor = extractor;
        this.seekMap = seekMap;
    }

    // Moves both seek points by the extractor's offset.
    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        SeekPoints pair = this.seekMap.getSeekPoints(timeUs);
        // Times stay unchanged; only byte positions move, so position 100 with an offset of 20
        // becomes 120.
        long firstTimeUs = pair.first.timeUs;
        long offset = this.extractor.getBits();
        return new SeekPoints(new SeekPoint(firstTimeUs, pair.first.position + offset), new SeekPoint(pair.second.timeUs, pair.second.position + offset));
    }
}
