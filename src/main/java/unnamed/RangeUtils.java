/*
 * Clamps a value into a range for floats, doubles, ints, longs, range objects and nullable Integer
 * bounds, and builds or reshapes integer progressions. Each clamp first rejects a range whose
 * minimum exceeds its maximum, then returns the minimum for values below it, the maximum for
 * values above it, and the value itself otherwise.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class RangeUtils extends RangeBase {

    /**
     * Equal bounds are allowed and pin every input to that value; a NaN input fails both
     * comparisons and comes back unchanged, e.g. clampFloat(NaN, 0, 1) returns NaN.
     */
    public static float clampFloat(float floatValue, float minimumValue, float maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
        } else if (floatValue < minimumValue) {
            return minimumValue;
        } else {
            return floatValue > maximumValue ? maximumValue : floatValue;
        }
    }

    public static double clampDouble(double doubleValue, double minimumValue, double maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
        } else if (doubleValue < minimumValue) {
            return minimumValue;
        } else {
            return doubleValue > maximumValue ? maximumValue : doubleValue;
        }
    }

    /**
     * Example: clampInt(15, 0, 10) passes the lower check, then 15 > 10 returns 10; clampInt(-3,
     * 0, 10) returns 0.
     */
    public static int clampInt(int intValue, int minimumValue, int maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
        } else if (intValue < minimumValue) {
            return minimumValue;
        } else {
            return intValue > maximumValue ? maximumValue : intValue;
        }
    }

    public static long clampLong(long longValue, long minimumValue, long maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
        } else if (longValue < minimumValue) {
            return minimumValue;
        } else {
            return longValue > maximumValue ? maximumValue : longValue;
        }
    }

    /**
     * Ranges that are SliderCallbackHolder instances go through clampComparableToRange with the
     * long boxed, and the result is read back as a Number; any other range is checked for
     * emptiness and then compared with its start and inclusive end as longs.
     */
    public static long clampLongToRange(long longValue, ComparableRange range) {
        if ((Object) range instanceof SliderCallbackHolder) {
            return ((Number) clampComparableToRange(longValue, (SliderCallbackHolder) (Object) range)).longValue();
        } else if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + '.');
        } else {
            return longValue < ((Number) range.getStart()).longValue() ? ((Number) range.getStart()).longValue() : (longValue > ((Number) range.getEndInclusive()).longValue() ? ((Number) range.getEndInclusive()).longValue() : longValue);
        }
    }

    /**
     * The range is cast to SliderParams, so a SliderCallbackHolder of another kind throws
     * ClassCastException here.
     */
    public static Comparable clampComparableToRange(Comparable comparableValue, SliderCallbackHolder range) {
        Intrinsics.checkNotNullParameter(range, "range");
        SliderParams sliderParams = (SliderParams) range;
        if (sliderParams.isEmptyRange()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + '.');
        } else {
            float minValue = sliderParams.start;
            // Strictly below the start is tested as value <= start but not start <= value, so a
            // value equal to the start is returned as is rather than replaced.
            if (sliderParams.lessThanOrEquals(comparableValue, minValue) && !sliderParams.lessThanOrEquals(minValue, comparableValue)) {
                return minValue;
            } else {
                float maxValue = sliderParams.endInclusive;
                // The same strict test is applied against the end: with start 0 and end 1, an
                // input of 1.5 returns 1, while 1 itself returns the input.
                return sliderParams.lessThanOrEquals(Float.valueOf(maxValue), comparableValue) && !sliderParams.lessThanOrEquals(comparableValue, Float.valueOf(maxValue)) ? Float.valueOf(maxValue) : comparableValue;
            }
        }
    }

    /**
     * With both bounds present this behaves like clampInt; a null bound leaves that side open, so
     * clampNullableComparable(5, null, 3) returns 3 and clampNullableComparable(5, null, null)
     * returns 5 without any range check.
     */
    public static Comparable clampNullableComparable(Integer comparableValue, Integer minimumValue, Integer maximumValue) {
        if (minimumValue != null && maximumValue != null) {
            if (minimumValue.compareTo(maximumValue) > 0) {
                throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
            } else if (comparableValue.compareTo(minimumValue) < 0) {
                return minimumValue;
            } else {
                return comparableValue.compareTo(maximumValue) > 0 ? maximumValue : comparableValue;
            }
        } else {
            Object result;
            if (minimumValue != null && comparableValue.compareTo(minimumValue) < 0) {
                result = minimumValue;
            } else if (maximumValue != null && comparableValue.compareTo(maximumValue) > 0) {
                result = maximumValue;
            } else {
                result = comparableValue;
            }

            return (Integer) result;
        }
    }

    /**
     * Swaps first and last and negates the step, so first 1, last 9, step 2 becomes 9 down to 1
     * with step -2.
     */
    public static FloatProgression reverseProgression(IntProgression2 intProgression2) {
        int stepValue = -intProgression2.step;
        return new FloatProgression(intProgression2.last, intProgression2.first, stepValue);
    }

    public static FloatProgression stepProgression(IntProgression2 intProgression2, int stepValue) {
        Intrinsics.checkNotNullParameter(intProgression2, "<this>");
        boolean isPositiveStep = stepValue > 0;
        Integer stepInteger = stepValue;
        if (!isPositiveStep) {
            throw new IllegalArgumentException("Step must be positive, was: " + stepInteger + '.');
        } else {
            // The new step keeps the source direction: a source step of -1 with stepValue 3 gives
            // -3, and a source step of 2 gives 3; first and last are kept unchanged.
            int stepValueAdjusted = intProgression2.step <= 0 ? -stepValue : stepValue;
            return new FloatProgression(intProgression2.first, intProgression2.last, stepValueAdjusted);
        }
    }

    /**
     * The exclusive end becomes an inclusive last of end - 1 with step 1, so rangeUntil(0, 5)
     * covers 0 through 4.
     */
    public static IntProgression2 rangeUntil(int startValue, int endExclusiveValue) {
        // No value lies below Integer.MIN_VALUE, so such an exclusive end gives an empty range
        return endExclusiveValue <= Integer.MIN_VALUE ? IntProgression2.EMPTY : new IntProgression2(startValue, endExclusiveValue - 1, 1);
    }
}
