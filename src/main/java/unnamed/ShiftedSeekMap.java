package unnamed;

public final class ShiftedSeekMap extends DelegatingSeekMap {
    public final ExtractorWrapper extractor;
    public final SeekPositionMap seekMap;

    /**
     * Seeks through seekMap; wrapped goes to the delegating base.
     */
    public ShiftedSeekMap(ExtractorWrapper extractor, SeekPositionMap wrapped, SeekPositionMap seekMap) {
        super(wrapped);
        this.extractor = extractor;
        this.seekMap = seekMap;
    }

    // Moves both seek points by the extractor's offset.
    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        SeekPoints pair = this.seekMap.getSeekPoints(timeUs);
        long firstTimeUs = pair.first.timeUs;
        // The offset is added to the byte positions only; the times are left as they are.
        long offset = this.extractor.bits;
        return new SeekPoints(new SeekPoint(firstTimeUs, pair.first.position + offset), new SeekPoint(pair.second.timeUs, pair.second.position + offset));
    }
}
