/*
 * Immutable value identifying a vertical anchor by an id, an index and a constrained layout
 * reference. Equality and hashing use all three fields, so two anchors built from equal parts are
 * interchangeable as map keys.
 */
package unnamed;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;

public final class VerticalAnchor {

    public final Object id;
    public final int index;
    public final ConstrainedLayoutReference reference;

    public VerticalAnchor(Object anchorId, int index, ConstrainedLayoutReference reference) {
        this.id = anchorId;
        this.index = index;
        this.reference = reference;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VerticalAnchor) {
                VerticalAnchor verticalAnchor = (VerticalAnchor) other;
                Object anchorId = verticalAnchor.id;
                // `id` and `reference` are dereferenced directly, so a null in either throws
                // NullPointerException here and in `hashCode`.
                if (this.id.equals(anchorId) && this.index == verticalAnchor.index && this.reference.equals(verticalAnchor.reference)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31; for example, an id hash of 5 and index 2 give
        // (5*31+2)*31 = 4867, to which the reference hash is added.
        return this.reference.hashCode() + (((this.id.hashCode() * 31) + this.index) * 31);
    }

    @Override
    public final String toString() {
        return "VerticalAnchor(id=" + this.id + ", index=" + this.index + ", reference=" + this.reference + ")";
    }

}
