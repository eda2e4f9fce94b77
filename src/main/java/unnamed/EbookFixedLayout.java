/*
 * A LayoutType whose identity is a single int page count, handed to the superclass as its decimal
 * string. Equality and hashing compare only that count, so two instances built with 12 are equal
 * and both hash to 12.
 */
package unnamed;

public final class EbookFixedLayout extends LayoutType {
    public final int scrubLengthPages;

    public EbookFixedLayout(int i) {
        super(String.valueOf(i));
        this.scrubLengthPages = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EbookFixedLayout)) {
            return false;
        }

        EbookFixedLayout ebookFixedLayout = (EbookFixedLayout) obj;
        return this.scrubLengthPages == ebookFixedLayout.scrubLengthPages;
    }

    @Override
    public final int hashCode() {
        return this.scrubLengthPages;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EbookFixedLayout(scrubLengthPages=");
        return MiscUtils.appendIntAndString(sb, this.scrubLengthPages, ")");
    }
}
