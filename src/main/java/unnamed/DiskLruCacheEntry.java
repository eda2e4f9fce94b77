package unnamed;

import java.io.File;

/**
 * One cache entry; it holds one clean and one dirty file per value slot, valueCount in all.
 */
public final class DiskLruCacheEntry {
    public final DiskLruCache cache;
    public final String key;

    /** Lengths of this entry's files. */
    public final long[] lengths;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;

    /**
     * True once the entry has clean files that can be read.
     */
    public boolean readable;

    /**
     * Non-null while an edit is in progress on this entry.
     */
    public Editor currentEditor;

    public DiskLruCacheEntry(DiskLruCache cache, String key) {
        this.cache = cache;
        this.key = key;

        lengths = new long[cache.valueCount];
        cleanFiles = new File[cache.valueCount];
        dirtyFiles = new File[cache.valueCount];

        // File names are "key.i" and "key.i.tmp"; one builder is reused for all of them.
        StringBuilder fileBuilder = new StringBuilder(key).append('.');
        // Length of "key." so each pass can cut back to the prefix; for key "a", slot 2 gives
        // "a.2" and "a.2.tmp".
        int truncateTo = fileBuilder.length();
        for (int i = 0; i < cache.valueCount; i++) {
            fileBuilder.append(i);
            cleanFiles[i] = new File(cache.directory, fileBuilder.toString());
            fileBuilder.append(".tmp");
            dirtyFiles[i] = new File(cache.directory, fileBuilder.toString());
            fileBuilder.setLength(truncateTo);
        }
    }

    /** Returns the lengths, each prefixed with a space. */
    public final String getLengths() {
        // For lengths {10, 0} this returns " 10 0"; with no slots it returns an empty string.
        StringBuilder result = new StringBuilder();
        for (long length : lengths) {
            result.append(' ');
            result.append(length);
        }
        return result.toString();
    }
}
