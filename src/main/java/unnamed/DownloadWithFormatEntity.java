/*
 * Immutable pair of a DownloadEntity and its DownloadFormat, compared, hashed and printed by both
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.mirarel.nextory.database.download.DownloadEntity;

public final class DownloadWithFormatEntity {
    public final DownloadEntity download;
    public final DownloadFormat format;

    public DownloadWithFormatEntity(DownloadEntity download, DownloadFormat format) {
        this.download = download;
        this.format = format;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DownloadWithFormatEntity)) {
            return false;
        }
        DownloadWithFormatEntity other = (DownloadWithFormatEntity) o;
        // Intrinsics.areEqual tolerates null fields, so two instances with null in the same field
        // compare equal.
        if (!Intrinsics.areEqual(this.download, other.download)) {
            return false;
        }
        if (!Intrinsics.areEqual(format, other.format)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode calls both fields' hashCode directly, so it needs non-null fields; with hashes
        // 2 and 5 it returns 2 * 31 + 5 = 67.
        int i = download.hashCode() * 31;
        return format.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "DownloadWithFormatEntity(download=" + download + ", format=" + format + ")";
    }
}
