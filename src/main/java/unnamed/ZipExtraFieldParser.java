/*
 * Callback run for each zip extra field with its header id and data size. It fills zip64 sizes and
 * offsets, or NTFS timestamps, into holder objects passed in at construction rather than returning
 * them. Id 1 is the zip64 field, allowed once per entry and required to be at least minZip64Length
 * bytes. Id 10 is the NTFS field, which needs at least 4 bytes. Other ids return without reading
 * anything. I/O errors reach the caller through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import kotlin.jvm.functions.Function2;

public final class ZipExtraFieldParser implements Function2 {
    /**
     * Shared across calls for one entry, so a second zip64 field is detected.
     */
    public final FlagHolder zip64Flags;
    public final long minZip64Length;
    public final LongHolder uncompressedSize;
    public final ZipInput source;
    public final LongHolder compressedSize;
    public final LongHolder localHeaderOffset;
    public final ObjectHolder ntfsTimes;
    public final ObjectHolder ntfsAccess;
    public final ObjectHolder ntfsCreate;

    public ZipExtraFieldParser(final FlagHolder zip64Flags, final long minZip64Length, final LongHolder uncompressedSize, final ZipInput source, final LongHolder compressedSize, final LongHolder localHeaderOffset, final ObjectHolder ntfsTimes, final ObjectHolder ntfsAccess, final ObjectHolder ntfsCreate) {
        this.zip64Flags = zip64Flags;
        this.minZip64Length = minZip64Length;
        this.uncompressedSize = uncompressedSize;
        this.source = source;
        this.compressedSize = compressedSize;
        this.localHeaderOffset = localHeaderOffset;
        this.ntfsTimes = ntfsTimes;
        this.ntfsAccess = ntfsAccess;
        this.ntfsCreate = ntfsCreate;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        try {
            // Unboxing here throws if the arguments are not an Integer and a Long.
            final int intValue = (Integer) o;
            final long longValue = (Long) o2;
            final ZipInput source = this.source;
            if (intValue == 1) {
                final FlagHolder zip64Flags = this.zip64Flags;
                if (zip64Flags.loaded) {
                    throw new IOException("bad zip: zip64 extra repeated");
                }
                // The flag is set before the length check, so a short field still counts as seen.
                zip64Flags.loaded = true;
                if (longValue >= this.minZip64Length) {
                    // 0xFFFFFFFF marks a value that is stored in the zip64 extra field
                    final LongHolder uncompressedSize = this.uncompressedSize;
                    final long value = uncompressedSize.value;
                    long uncompressed;
                    if (value == 4294967295L) {
                        // Each 8-byte little-endian value is read in zip64 field order:
                        // uncompressed size, then compressed size, then local header offset. Only
                        // fields whose 32-bit value is the sentinel consume bytes. For example, if
                        // only the uncompressed size is the sentinel, exactly 8 bytes are read.
                        uncompressed = source.readLongLe();
                    }
                    else {
                        uncompressed = value;
                    }
                    uncompressedSize.value = uncompressed;
                    final LongHolder compressedSize = this.compressedSize;
                    long compressed;
                    if (compressedSize.value == 4294967295L) {
                        compressed = source.readLongLe();
                    }
                    else {
                        compressed = 0L;
                    }
                    compressedSize.value = compressed;
                    final LongHolder localHeaderOffset = this.localHeaderOffset;
                    long offset;
                    if (localHeaderOffset.value == 4294967295L) {
                        offset = source.readLongLe();
                    }
                    else {
                        offset = 0L;
                    }
                    localHeaderOffset.value = offset;
                    return UnitResult.INSTANCE;
                }
                throw new IOException("bad zip: zip64 extra too short");
            }
            else if (intValue == 10) {
                if (longValue < 4L) {
                    throw new IOException("bad zip: NTFS extra too short");
                }
                // The first 4 bytes of the NTFS field are skipped, and the rest are handed to the
                // attribute reader. For example, a size of 36 leaves 32 bytes to parse.
                source.skip(4L);
                final int remaining = (int)(longValue - 4L);
                // The nested parser writes the timestamps it finds into the three ObjectHolders.
                ZipUtils.readExtra(source, remaining, new ZipTimestampExtraParser(this.ntfsTimes, source, this.ntfsAccess, this.ntfsCreate));
                return UnitResult.INSTANCE;
            }
            return UnitResult.INSTANCE;
        } catch (Throwable thrown) {
            // Function2.invoke declares no checked exceptions, so IOException passes through here
            // unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to the erased T is unchecked and does nothing at runtime, so the original
        // throwable is thrown as it is. The RuntimeException return type only lets callers write
        // throw at the call site.
        throw (T) thrown;
    }
}
