/*
 * Event that carries a scrub duration as a long; equality and hashing depend on that duration
 * alone.
 */
package unnamed;

public final class ScrubDuration extends EventBase {
    public final long duration;

    public ScrubDuration(final long duration) {
        // The base event gets "scrub" and the duration as decimal text.
        super("scrub", String.valueOf(duration));
        this.duration = duration;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Objects of any other type are never equal, even when they carry the same base event
        // values.
        if (!(o instanceof ScrubDuration)) {
            return false;
        }
        final ScrubDuration scrubDuration = (ScrubDuration) o;
        return this.duration == scrubDuration.duration;
    }

    @Override
    public final int hashCode() {
        final long duration = this.duration;
        // Folds the high 32 bits into the low 32 bits, like Long.hashCode: a duration of 2^32 + 1
        // gives (2^32 + 1) ^ 1 = 2^32, which casts to 0.
        return (int)(duration ^ duration >>> 32);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Audiobook(scrubDuration=");
        return MiscUtils.appendLongAndString(this.duration, ")", sb);
    }
}
