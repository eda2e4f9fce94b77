/*
 * Maps each BackpressureStrategy ordinal to a fixed case number from 1 to 4, so a switch over the
 * enum keeps working by case number even if the enum's constants are reordered.
 */
package unnamed;

public abstract class ResultSwitchMap {
    public static final int[] $SwitchMap$unnamed$BackpressureStrategy = new int[BackpressureStrategy.values().length];

    static {
        // If a constant is missing at run time, it is skipped and its slot stays 0.
        try {
            $SwitchMap$unnamed$BackpressureStrategy[BackpressureStrategy.MISSING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BackpressureStrategy[BackpressureStrategy.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BackpressureStrategy[BackpressureStrategy.DROP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BackpressureStrategy[BackpressureStrategy.LATEST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
