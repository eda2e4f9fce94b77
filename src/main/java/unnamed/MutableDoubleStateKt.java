/*
 * Static helpers that read and write a Compose MutableDoubleState either as a primitive double or
 * as a boxed value.
 */
package unnamed;

import androidx.compose.runtime.MutableDoubleState;

public abstract class MutableDoubleStateKt {
    public static Double getBoxedDouble(MutableDoubleState mutableDoubleState) {
        return Double.valueOf(mutableDoubleState.getDoubleValue());
    }

    public static Object getValueBoxed(MutableDoubleState mutableDoubleState) {
        return mutableDoubleState.getValue_2();
    }

    public static void setDoubleValue(MutableDoubleState mutableDoubleState, double d) {
        mutableDoubleState.setDoubleValue(d);
    }

    public static void setBoxedValue(MutableDoubleState mutableDoubleState, Object obj) {
        // obj must be a Number, and any Number type is converted with doubleValue, so an Integer 3
        // is stored as 3.0.
        mutableDoubleState.setValue(((Number) obj).doubleValue());
    }

    public static double getDoubleValue(MutableDoubleState mutableDoubleState) {
        // The Double returned by getBoxedDouble is unboxed on return.
        return getBoxedDouble(mutableDoubleState);
    }

    public static void setValue(MutableDoubleState mutableDoubleState, double d) {
        setDoubleValue(mutableDoubleState, d);
    }
}
