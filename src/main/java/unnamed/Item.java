/*
 * Immutable FetchResult holding a source, a MIME type that may be null and a data source. equals,
 * hashCode and toString all cover these three fields.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class Item implements FetchResult {

    public final ActionContext source;
    public final String mimeType;
    public final DataSource dataSource;

    public Item(ActionContext source, String mimeType, DataSource dataSource) {
        this.source = source;
        this.mimeType = mimeType;
        this.dataSource = dataSource;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Item)) {
            return false;
        }
        Item that = (Item) obj;
        // dataSource is compared by identity while source and mimeType use null-tolerant equals,
        // so two equal items must share the same dataSource instance.
        return Intrinsics.areEqual(this.source, that.source) && Intrinsics.areEqual(this.mimeType, that.mimeType) && this.dataSource == that.dataSource;
    }

    @Override
    public int hashCode() {
        // source and dataSource are dereferenced with no null check, so hashCode throws if either
        // is null. A null mimeType hashes as 0.
        int hash = this.source.hashCode();
        hash *= 31;
        int mimeTypeHash = this.mimeType == null ? 0 : this.mimeType.hashCode();
        hash = (hash + mimeTypeHash) * 31;
        return this.dataSource.hashCode() + hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SourceFetchResult(source=");
        sb.append(this.source);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(", dataSource=");
        sb.append(this.dataSource);
        sb.append(')');
        return sb.toString();
    }
}
