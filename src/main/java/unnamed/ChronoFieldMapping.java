/*
 * Maps ChronoField constants, by ordinal, to switch case numbers: INSTANT_SECONDS to 1,
 * OFFSET_SECONDS to 2, and every other field to 0.
 */
package unnamed;

public abstract class ChronoFieldMapping {
    public static final int[] $SwitchMap$unnamed$ChronoField = new int[ChronoField.values().length];

    static {
        // Each entry is guarded so that a constant missing at run time leaves its slot at zero
        // instead of failing class initialization.
        try {
            $SwitchMap$unnamed$ChronoField[ChronoField.INSTANT_SECONDS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ChronoField[ChronoField.OFFSET_SECONDS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
