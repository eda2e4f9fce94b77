/*
 * Provides a log tag computed once with Logger4.tagWithPrefix("Data"), plus helpers that copy
 * primitive arrays into arrays of their boxed types.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class WorkDataUtils {

    public static final String TAG;

    static {
        String tag = Logger4.tagWithPrefix("Data");
        // The tag is checked for null once here, so getTag never returns null.
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"Data\")");
        TAG = tag;
    }

    /**
     * Each box helper returns a new array of the same length with each element boxed in order; an
     * empty input gives an empty array, and a null input throws NullPointerException at
     * values.length.
     */
    public static final Boolean[] boxBooleans(boolean[] values) {
        Boolean[] boxed = new Boolean[values.length];
        for (int i = 0; i < values.length; i++) {
            boxed[i] = Boolean.valueOf(values[i]);
        }
        return boxed;
    }

    public static final Byte[] boxBytes(byte[] values) {
        Byte[] boxed = new Byte[values.length];
        for (int i = 0; i < values.length; i++) {
            boxed[i] = Byte.valueOf(values[i]);
        }
        return boxed;
    }

    public static final Double[] boxDoubles(double[] values) {
        Double[] boxed = new Double[values.length];
        for (int i = 0; i < values.length; i++) {
            boxed[i] = Double.valueOf(values[i]);
        }
        return boxed;
    }

    public static final Float[] boxFloats(float[] values) {
        // Float.valueOf keeps NaN and -0.0 exactly as stored.
        Float[] boxed = new Float[values.length];
        for (int i = 0; i < values.length; i++) {
            boxed[i] = Float.valueOf(values[i]);
        }
        return boxed;
    }

    public static final Integer[] boxIntegers(int[] values) {
        Integer[] boxed = new Integer[values.length];
        for (int i = 0; i < values.length; i++) {
            boxed[i] = Integer.valueOf(values[i]);
        }
        return boxed;
    }

    public static final Long[] boxLongs(long[] values) {
        Long[] boxed = new Long[values.length];
        for (int i = 0; i < values.length; i++) {
            boxed[i] = Long.valueOf(values[i]);
        }
        return boxed;
    }

    public static final String getTag() {
        return TAG;
    }
}
