/*
 * Value pair of an id and a child count, with equality, hashing and text based on both fields.
 */
package unnamed;

public final class SeriesCount {
    public final int id;
    public final int childCount;

    public SeriesCount(int i, int i2) {
        this.id = i;
        this.childCount = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesCount)) {
            return false;
        }
        SeriesCount seriesCount = (SeriesCount) obj;
        if (this.id != seriesCount.id) {
            return false;
        }
        return this.childCount == seriesCount.childCount;
    }

    @Override
    public final int hashCode() {
        // For example, id 2 and childCount 5 hash to 2*31+5 = 67.
        return (this.id * 31) + this.childCount;
    }

    @Override
    public final String toString() {
        // The text starts with NestedSeriesDetails(id=, not the class name.
        StringBuilder sb = new StringBuilder("NestedSeriesDetails(id=");
        sb.append(this.id);
        sb.append(", childCount=");
        return MiscUtils.appendIntAndString(sb, this.childCount, ")");
    }
}
