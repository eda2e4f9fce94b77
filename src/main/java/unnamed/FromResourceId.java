/*
 * Wraps an integer resource id as a TextSource value whose equality, hash and string form depend
 * only on that id, so two instances holding the same id compare equal and hash alike.
 */
package unnamed;

public final class FromResourceId implements TextSource {
    public final int resId;

    public FromResourceId(int i) {
        this.resId = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FromResourceId)) {
            return false;
        }
        return this.resId == ((FromResourceId) obj).resId;
    }

    @Override
    public final int hashCode() {
        return this.resId;
    }

    @Override
    public final String toString() {
        return StringConcat.build(new StringBuilder("FromResource(resId="), this.resId, ")");
    }
}
