/*
 * Holds the log tag used for database path handling and the suffixes of the SQLite side files that
 * sit next to a database file: rollback journal, shared memory and write-ahead log.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class WorkDatabasePathHelper {

    public static final String TAG;

    public static final String[] DATABASE_EXTRA_FILES;

    static {
        String tag = Logger4.tagWithPrefix("WrkDbPathHelper");
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"WrkDbPathHelper\")");
        TAG = tag;
        DATABASE_EXTRA_FILES = new String[]{"-journal", "-shm", "-wal"};
    }

    public static final String[] getDatabaseExtraFiles() {
        // Returns the shared array itself, so a caller that changes it changes it for every other
        // caller.
        return DATABASE_EXTRA_FILES;
    }

    public static final String getTag() {
        return TAG;
    }
}
