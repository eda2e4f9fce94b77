/*
 * Immutable DownloadState variant that carries a single long size and defines equality, hashing
 * and text purely from that value.
 */
package unnamed;

public final class DownloadedContent extends DownloadState
{
    public final long size;

    public DownloadedContent(final long size) {
        this.size = size;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DownloadedContent)) {
            return false;
        }
        final long size = this.size;
        final long size2 = ((DownloadedContent)o).size;
        return size == size2;
    }

    @Override
    public final int hashCode() {
        final long size = this.size;
        // Folds the upper 32 bits into the lower, as Long.hashCode does. For example, size
        // 4294967297 gives 4294967296 after the XOR, which truncates to 0.
        return (int)(size ^ size >>> 32);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("DownloadedContent(size=");
        final long size = this.size;
        return MiscUtils.appendLongAndString(size, ")", sb);
    }
}
