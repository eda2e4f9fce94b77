/*
 * A table of float keys with int values that can be resampled at new keys by linear interpolation,
 * with clamping at both ends. It also offers element-wise copying and value equality over both
 * arrays.
 */
package unnamed;

import java.util.Arrays;

public final class PiecewiseLinearTable {
    /**
     * lookup uses binarySearch, so keys must be sorted ascending and match values in length.
     */
    public final float[] keys;
    public final int[] values;

    /**
     * Both arrays are kept by reference, so writes through copyFrom also change the caller's
     * arrays.
     */
    public PiecewiseLinearTable(float[] keys, int[] values) {
        this.keys = keys;
        this.values = values;

    }

    /**
     * Loops over the source's values length, so this table must be at least that long.
     */
    public final void copyFrom(PiecewiseLinearTable piecewiseLinearTable) {
        for (int i = 0; i < piecewiseLinearTable.values.length; i++) {
            this.keys[i] = piecewiseLinearTable.keys[i];
            this.values[i] = piecewiseLinearTable.values[i];
        }
    }

    public final PiecewiseLinearTable lookup(float[] newKeys) {
        int length = newKeys.length;
        int[] intArray = new int[length];
        for (int i = 0; i < length; i++) {
            float inputKey = newKeys[i];

            float[] existingKeys = this.keys;
            int foundIndex = Arrays.binarySearch(existingKeys, inputKey);
            int interpolatedValue;
            int[] existingValues = this.values;
            if (foundIndex >= 0) {
                // Exact match found
                interpolatedValue = existingValues[foundIndex];
            } else {
                // binarySearch returns -(insertion point) - 1; adding 1 and negating gives the
                // insertion point. For example, keys [0, 10] and key 5 give -2, then -1, then 1.
                foundIndex++;
                int prevIndex = -foundIndex;
                // Keys below the first key clamp to the first value, and keys above the last clamp
                // to the last value.
                if (prevIndex == 0) {
                    interpolatedValue = existingValues[0];
                } else if (prevIndex == existingValues.length) {
                    interpolatedValue = existingValues[existingValues.length - 1];
                } else {
                    int prev = prevIndex - 1;

                    float prevKey = this.keys[prev];
                    float nextKey = this.keys[prevIndex];
                    // Continuing the example, with values [0, 100] the fraction is (5 - 0) / (10 -
                    // 0) = 0.5, and lerpInt blends 0 and 100 at 0.5.
                    float fraction = (inputKey - prevKey) / (nextKey - prevKey);
                    interpolatedValue = Interpolation.lerpInt(fraction, this.values[prev], this.values[prevIndex]);
                }
            }
            intArray[i] = interpolatedValue;
        }
        // The new keys array becomes the result's keys by reference.
        return new PiecewiseLinearTable(newKeys, intArray);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || PiecewiseLinearTable.class != other.getClass()) return false;
        PiecewiseLinearTable otherTable = (PiecewiseLinearTable) other;
        if (!Arrays.equals(this.keys, otherTable.keys)) return false;
        return Arrays.equals(this.values, otherTable.values);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode matches the Arrays.equals used in equals, so equal tables hash alike.
        int hash = 31 * Arrays.hashCode(this.keys);
        return Arrays.hashCode(this.values) + hash;
    }
}
