package unnamed;

import java.nio.ByteBuffer;

/** The emoji metadata table DownloadMapper.readMetadata finds in a font: its buffer, table start, layout offset and length. */
public final class MetadataRecord {
    public ByteBuffer buffer;
    public int start;
    public int offset;
    public int length;
}
