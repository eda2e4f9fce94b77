/*
 * Callback for a walk over zip extra fields that pulls file times into three ActivityHolder2
 * holders. It is called with a header id and a data size, reads from the shared ZipDataInput only
 * when the id matches the field this instance handles, and ignores other ids. The constructor's
 * parameter order picks the mode: reader first parses the extended timestamp field, and
 * modifiedTime first parses the NTFS attribute with tag 1. Any exception, including a checked
 * IOException, leaves invoke unwrapped.
 */
package unnamed;

import java.io.IOException;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ZipTimestampExtraParser implements Function2 {
    public final int kind;
    public final ZipDataInput reader;
    public final ActivityHolder2 modifiedTime;
    public final ActivityHolder2 accessTime;
    public final ActivityHolder2 createTime;

    /**
     * Reader-first order selects kind 0, the extended timestamp parser.
     */
    public ZipTimestampExtraParser(ZipDataInput reader, ActivityHolder2 modifiedTime,
                                   ActivityHolder2 accessTime, ActivityHolder2 createTime) {
        this.kind = 0;
        this.reader = reader;
        this.modifiedTime = modifiedTime;
        this.accessTime = accessTime;
        this.createTime = createTime;
    }

    @Override
    public final Object invoke(Object arg, Object size) {
        try {
            int kind = this.kind;
            int headerId = (Integer) arg;
            Long dataSize = (Long) size;
            switch (kind) {
                case 0:
                    {
                        long length = dataSize;
                        // 0x5455: extended timestamp extra field
                        if (headerId == 21589) {
                            // Length rule: one flags byte plus four bytes for each time present.
                            // Example: flags 0x03 needs 1+4+4 = 9 bytes, so a 5-byte field throws;
                            // flags 0x07 needs 13.
                            long required = 1L;
                            // Checked before reading, so the flags byte is known to exist.
                            if (length < 1L) {
                                throw new IOException("bad zip: extended timestamp extra too short");
                            }
                            ZipDataInput reader = this.reader;
                            byte flags = reader.readByte();
                            int hasCreateTime = 1;
                            int hasModifiedTime;
                            if ((flags & 1) == 1) {
                                hasModifiedTime = 1;
                            } else {
                                hasModifiedTime = 0;
                            }
                            int hasAccessTime;
                            if ((flags & 2) == 2) {
                                hasAccessTime = 1;
                            } else {
                                hasAccessTime = 0;
                            }
                            if ((flags & 4) != 4) {
                                hasCreateTime = 0;
                            }
                            if (hasModifiedTime != 0) {
                                required = 5L;
                            }
                            if (hasAccessTime != 0) {
                                required += 4L;
                            }
                            if (length < (hasCreateTime != 0 ? required + 4L : required)) {
                                throw new IOException("bad zip: extended timestamp extra too short");
                            }
                            // Times are read as little-endian 32-bit values in the fixed order
                            // modified, access, create, and bytes beyond the required length are
                            // not read here.
                            if (hasModifiedTime != 0) {
                                Integer value = reader.readIntLe();
                                this.modifiedTime.value = value;
                            }
                            if (hasAccessTime != 0) {
                                Integer value = reader.readIntLe();
                                accessTime.value = value;
                            }
                            if (hasCreateTime != 0) {
                                Integer value = reader.readIntLe();
                                createTime.value = value;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        long length = dataSize;
                        // NTFS extra field, attribute tag 0x0001 holds the three file times
                        if (headerId == 1) {
                            ActivityHolder2 modifiedTime = this.modifiedTime;
                            // The holders must start empty: a modification time already present is
                            // taken as a second tag-1 attribute and rejected.
                            if (modifiedTime.value != null) {
                                throw new IOException("bad zip: NTFS extra attribute tag 0x0001 repeated");
                            }
                            // Tag 1 must hold exactly three 8-byte little-endian values, read in
                            // the order modification, access, creation.
                            if (length != 24L) {
                                throw new IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24");
                            }
                            ZipDataInput reader = this.reader;
                            modifiedTime.value = reader.readLongLe();
                            Long access = reader.readLongLe();
                            accessTime.value = access;
                            Long creation = reader.readLongLe();
                            createTime.value = creation;
                        }
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable undeclared) {
            // Function2.invoke cannot declare IOException, so sneakyThrow passes the original
            // exception object on unchanged.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Holder-first order selects kind 1, the NTFS attribute parser.
     */
    public ZipTimestampExtraParser(ActivityHolder2 modifiedTime, ZipDataInput reader,
                                   ActivityHolder2 accessTime, ActivityHolder2 createTime) {
        this.kind = 1;
        this.modifiedTime = modifiedTime;
        this.reader = reader;
        this.accessTime = accessTime;
        this.createTime = createTime;
    }

    /**
     * The unchecked cast to T has no runtime effect, and T is inferred as RuntimeException at the
     * call site, so any Throwable is thrown as is. The declared RuntimeException return is never
     * produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
