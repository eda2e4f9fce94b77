/*
 * A ChatAttachment that carries one int reason. Equality, hash code and text form all depend only
 * on that reason, so two instances with the same reason are interchangeable as map or set keys.
 */
package unnamed;

public final class ConstraintsNotMet extends ChatAttachment {
    public final int reason;

    public ConstraintsNotMet(int i) {
        this.reason = i;
    }

    public final int getReason() {
        return this.reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstraintsNotMet)) {
            return false;
        }
        ConstraintsNotMet constraintsNotMet = (ConstraintsNotMet) obj;
        return this.reason == constraintsNotMet.reason;
    }

    @Override
    public final int hashCode() {
        // The reason itself is the hash, so equal reasons always give equal hashes, as equals
        // requires.
        return this.reason;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ConstraintsNotMet(reason=").append(this.reason).append(')').toString();
    }
}
