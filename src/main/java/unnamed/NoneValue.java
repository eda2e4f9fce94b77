/*
 * A BookCardBanner that stands for none. Every NoneValue is equal to every other, shares one fixed
 * hash code and prints as "None".
 */
package unnamed;

public final class NoneValue extends BookCardBanner {
    /**
     * Shared instance built with a null type.
     */
    public static final NoneValue NONE = new NoneValue(null);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The type is not compared, so a NoneValue built with a non-null type still equals NONE.
        return obj instanceof NoneValue;
    }

    @Override
    public final int hashCode() {
        return 409299347;
    }

    @Override
    public final String toString() {
        return "None";
    }

    public NoneValue(ReleaseSchedule type) {
        super(type);
    }
}
