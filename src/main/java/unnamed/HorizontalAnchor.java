/*
 * Value object for a horizontal anchor keyed by id, index and constraint layout reference;
 * equality, hash and text all use these three fields.
 */
package unnamed;

public final class HorizontalAnchor {
    public final Object id;
    public final int index;
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference reference;

    public HorizontalAnchor(Object id, int index, androidx.constraintlayout.compose.ConstrainedLayoutReference reference) {
        this.id = id;
        this.index = index;
        this.reference = reference;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Id and reference are compared with equals, so both must be non-null.
        if ((obj instanceof HorizontalAnchor) && this.id.equals(((HorizontalAnchor) obj).id) && this.index == ((HorizontalAnchor) obj).index) {
            HorizontalAnchor other = (HorizontalAnchor) obj;
            if (this.reference.equals(other.reference)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 31-multiplier hash: id hash 1, index 2 and reference hash 3 give (1*31+2)*31+3 = 1026.
        return (((this.id.hashCode() * 31) + this.index) * 31) + this.reference.hashCode();
    }

    @Override
    public final String toString() {
        return "HorizontalAnchor(id=" + this.id + ", index=" + this.index + ", reference=" + this.reference + ')';
    }
}
