/*
 * Immutable value that carries a single granted flag and is tagged with SerializationMarker.
 * Equality, hashing and the text form all depend only on that flag, so two instances with the same
 * flag are interchangeable as map keys or set members.
 */
package unnamed;

public final class FinishWithResult implements SerializationMarker {
    public final boolean granted;

    public FinishWithResult(boolean granted) {
        this.granted = granted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FinishWithResult)) {
            return false;
        }
        FinishWithResult finishWithResult = (FinishWithResult) obj;
        return this.granted == finishWithResult.granted;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.granted);
    }

    @Override
    public final String toString() {
        return "FinishWithResult(granted=" + this.granted + ")";
    }
}
