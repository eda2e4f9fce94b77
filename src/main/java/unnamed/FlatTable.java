package unnamed;

import java.nio.ByteBuffer;

public class FlatTable {
    public int tablePosition;
    public ByteBuffer buffer;
    public int vtableStart;
    public int vtableLength;

    /**
     * The first instance lazily installs a default buffer factory shared by every FlatTable; this
     * is not synchronized.
     */
    public FlatTable() {
        if (BufferFactoryHolder.factory == null) {
            BufferFactoryHolder.factory = new DefaultBufferFactory();
        }
    }

    // Reads a vtable entry, or 0 when the offset lies past the vtable.
    public final int readVtableShort(final int offset) {
        if (offset < vtableLength) {
            // vtableStart and offset are absolute byte positions within buffer.
            return this.buffer.getShort(vtableStart + offset);
        }
        return 0;
    }
}
