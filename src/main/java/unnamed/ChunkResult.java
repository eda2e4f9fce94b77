/*
 * Immutable holder for one chunk's source, bytes and final flag; the array is kept by reference,
 * not copied.
 */
package unnamed;

public final class ChunkResult {
    public final ChunkSource source;
    public final byte[] data;
    public final boolean isFinal;

    public ChunkResult(ChunkSource source, byte[] data, boolean isFinal) {
        this.source = source;
        this.data = data;
        this.isFinal = isFinal;
    }
}
