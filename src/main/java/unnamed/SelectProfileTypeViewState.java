/*
 * Immutable state with a single flag and value equality. The no-argument constructor sets
 * showAgeTags to false, so two instances made that way are equal.
 */
package unnamed;

public final class SelectProfileTypeViewState {
    public final boolean showAgeTags;

    public SelectProfileTypeViewState() {
        this(false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectProfileTypeViewState)) {
            return false;
        }
        return this.showAgeTags == ((SelectProfileTypeViewState) other).showAgeTags;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, which keeps this
        // consistent with equals.
        return this.showAgeTags ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "SelectProfileTypeViewState(showAgeTags=" + this.showAgeTags + ")";
    }

    public SelectProfileTypeViewState(boolean showAgeTags) {
        this.showAgeTags = showAgeTags;
    }
}
