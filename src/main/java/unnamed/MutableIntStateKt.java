/*
 * Static helpers that read and write a MutableIntState either as a primitive int or as a boxed
 * value; getIntValue goes through the boxed getter and updateIntValue through the plain setter.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

public abstract class MutableIntStateKt
{
    public static Integer getBoxedIntValue(final MutableIntState state) {
        return state.getIntValue();
    }
    
    public static Object getValue(final MutableIntState state) {
        return state.getValue();
    }
    
    public static void setIntValue(final MutableIntState state, final int intValue) {
        state.setIntValue(intValue);
    }
    
    public static void setValue(final MutableIntState state, final Object o) {
        // Accepts any Number and keeps its int part, so 2.9 becomes 2; a non-Number argument
        // throws ClassCastException and null throws NullPointerException.
        state.setValue(((Number)o).intValue());
    }
    
    public static int getIntValue(final MutableIntState state) {
        // The Integer from getBoxedIntValue is unboxed on return.
        return getBoxedIntValue(state);
    }
    
    public static void updateIntValue(final MutableIntState state, final int intValue) {
        setIntValue(state, intValue);
    }
}
