/*
 * Layout type keyed by a scrub length percentage. Equality and hash both compare the float bit by
 * bit, so NaN equals NaN while 0.0f and -0.0f differ.
 */
package unnamed;

public final class ScrubLengthReflow extends LayoutType {

    public final float scrubLengthPercentage;

    public ScrubLengthReflow(float scrubLengthPercentage) {
        // The parent gets the text form of the value; for example, 0.5f gives "0.5".
        super(String.valueOf(scrubLengthPercentage));
        this.scrubLengthPercentage = scrubLengthPercentage;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScrubLengthReflow)) return false;

        ScrubLengthReflow that = (ScrubLengthReflow) o;

        return Float.compare(that.scrubLengthPercentage, scrubLengthPercentage) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(scrubLengthPercentage);
    }

    @Override
    public final String toString() {
        return "EbookReflow(scrubLengthPercentage=" + scrubLengthPercentage + ")";
    }
}
