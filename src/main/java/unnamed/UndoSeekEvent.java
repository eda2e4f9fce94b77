/*
 * Event named "undo" whose value is the scrub duration as text. Equality, hash and toString depend
 * only on that duration.
 */
package unnamed;

public final class UndoSeekEvent extends EventBase {
    public final long scrubDuration;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UndoSeekEvent)) {
            return false;
        }
        UndoSeekEvent undoSeekEvent = (UndoSeekEvent)obj;
        return this.scrubDuration == undoSeekEvent.scrubDuration;
    }

    public final int hashCode() {
        long scrubDuration = this.scrubDuration;
        // Folds the high 32 bits into the low ones, as Long.hashCode does. For example, 2^32 + 5
        // hashes to 1 ^ 5 = 4.
        return (int) (scrubDuration ^ (scrubDuration >>> 32));
    }

    @Override
    public final String toString() {
        // Prints, for example, Undo(scrubDuration=1500).
        StringBuilder stringBuilder = new StringBuilder("Undo(scrubDuration=");
        return MiscUtils.appendLongAndString(this.scrubDuration, ")", stringBuilder);
    }

    public UndoSeekEvent(long j) {
        super("undo", String.valueOf(j));
        this.scrubDuration = j;
    }
}
