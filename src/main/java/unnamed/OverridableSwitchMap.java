/*
 * Maps the OVERRIDABLE ordinal to case 1 for a switch over OverrideResult; every other ordinal
 * stays 0.
 */
package unnamed;

public abstract class OverridableSwitchMap {
    public static final int[] $SwitchMap$unnamed$OverrideResult;

    static {
        int[] is = new int[OverrideResult.values().length];
        try {
            is[OverrideResult.OVERRIDABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$OverrideResult = is;
    }
}
