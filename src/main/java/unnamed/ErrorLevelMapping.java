/*
 * Maps ErrorLevel ordinals to switch case numbers: CT_ERROR to 1 and CT_WARNING to 2. Other
 * constants stay 0. A constant missing at runtime is skipped.
 */
package unnamed;

public abstract class ErrorLevelMapping {
    public static final int[] $SwitchMap$unnamed$ErrorLevel = new int[ErrorLevel.values().length];

    static {
        try {
            $SwitchMap$unnamed$ErrorLevel[ErrorLevel.CT_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ErrorLevel[ErrorLevel.CT_WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
