/*
 * Abstract list entry identified only by its name, which toString returns; it carries no wrapped
 * format or bytes and writes no metadata unless a subclass overrides that.
 */
package unnamed;

public abstract class LabeledTrack implements ListEntry {
    public final String name;

    public LabeledTrack(String str) {
        this.name = str;
    }

    @Override
    public final androidx.media3.common.b getWrappedFormat() {
        return null;
    }

    @Override
    public void populateMetadata(ByteWriter writer) {
    }

    @Override
    public final byte[] getWrappedBytes() {
        return null;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
