/*
 * Reads one entry of an emoji metadata list stored as offset-based tables in a ByteBuffer.
 * getTable finds the entry through the source's root table and positions a per-thread cached
 * reader on it. getOffset and toString then read fields through that reader. Because the reader is
 * shared per thread, each getTable call repositions it, so a reference from an earlier call
 * reflects the latest position.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CodepointTable {
    public static final ThreadLocal threadLocalCache = new ThreadLocal<>();
    public volatile int cachedIndex = 0;
    public final EmojiMetadataSource source;
    public final int tableOffset;

    public CodepointTable(EmojiMetadataSource source, int tableOffset) {
        this.source = source;
        this.tableOffset = tableOffset;
    }

    public final int getOffset(int index) {
        FlatTable table = this.getTable();
        // Field slot 16 holds a relative offset to an int vector, and zero means the field is
        // absent, in which case 0 is returned. The vector's length comes first, so element i lies
        // 4 + 4*i bytes past the vector start.
        int fieldOffset = table.readVtableShort(16);
        if (fieldOffset != 0) {
            ByteBuffer buffer = table.buffer;
            int position = fieldOffset + table.tablePosition;
            return buffer.getInt(index * 4 + (buffer.getInt(position) + position + 4));
        }
        return 0;
    }

    // Returns the thread's cached table, positioned on this entry of the metadata list
    public final CachedFlatTable getTable() {
        ThreadLocal cache = CodepointTable.threadLocalCache;
        CachedFlatTable table = (CachedFlatTable)cache.get();
        if (table == null) {
            table = new CachedFlatTable();
            cache.set(table);
        }

        FlatTable root = (FlatTableRoot)this.source.rootTable;
        // Slot 6 of the root is the entry list. When it is absent, the cached reader is returned
        // still positioned from its previous use.
        int listOffset = root.readVtableShort(6);
        if (listOffset != 0) {
            int position = listOffset + root.tablePosition;
            int listStart = root.buffer.getInt(position) + position + 4;
            int entryPosition = this.tableOffset * 4 + listStart;
            // Each list element stores an offset relative to its own position, so the entry's
            // table starts at that position plus the stored value.
            int tableStart = root.buffer.getInt(entryPosition) + entryPosition;
            ByteBuffer buffer = root.buffer;
            table.buffer = buffer;
            if (buffer != null) {
                table.tablePosition = tableStart;
                // Subtracting the int at the table start gives the vtable, whose first short is
                // the size that field lookups check.
                int vtableStart = table.vtableStart = tableStart - buffer.getInt(tableStart);
                table.vtableSize = table.buffer.getShort(vtableStart);
                return table;
            }
            table.tablePosition = 0;
            table.vtableStart = 0;
            table.vtableSize = 0;
        }
        return table;
    }

    @Override
    public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(super.toString());
      builder.append(", id:");
      FlatTable table = this.getTable();
      int idOffset = table.readVtableShort(4);
      int index = 0;
      builder.append(Integer.toHexString(idOffset != 0 ? table.buffer.getInt(idOffset + table.tablePosition) : 0));
      builder.append(", codepoints:");
      FlatTable codepointTable = this.getTable();
      int codepointsOffset = codepointTable.readVtableShort(16);
      int count;
      if (codepointsOffset != 0) {
         int position = codepointsOffset + codepointTable.tablePosition;
         int vectorStart = codepointTable.buffer.getInt(position) + position;
         count = codepointTable.buffer.getInt(vectorStart);
      } else {
         count = 0;
      }

      for (; index < count; ++index) {
         builder.append(Integer.toHexString(this.getOffset(index)));
         builder.append(" ");
      }

      return builder.toString();
   }
}
