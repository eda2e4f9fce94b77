/*
 * Singleton density option that reports the compact value from DensityValues as its float and
 * names itself "Compact".
 */
package unnamed;

public final class CompactDensity extends FloatProvider {
    public static final CompactDensity INSTANCE = new CompactDensity();
    public static final float value = DensityValues.compact;

    @Override
    public final float getFloatValue() {
        return value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any CompactDensity instance equals any other, which fits the constant hashCode below.
        return this == obj || (obj instanceof CompactDensity);
    }

    @Override
    public final int hashCode() {
        return -2068610272;
    }

    @Override
    public final String toString() {
        return "Compact";
    }
}
