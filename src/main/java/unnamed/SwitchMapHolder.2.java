/*
 * Builds lookup tables that map each listed QQ3 and WP3 constant's ordinal to a case number from 1
 * to 3, for switch statements over those enums. For example, QQ3.OUT maps to 2 and WP3.SKIP_LOWER
 * maps to 3.
 */
package unnamed;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$QQ3;
    public static final int[] $SwitchMap$unnamed$WP3;

    static {
        int[] varianceMap = new int[QQ3.values().length];
        // Each entry sits in its own try, so a constant missing at run time only leaves its slot
        // at 0 and does not stop class initialisation. Ordinals with no entry also read 0.
        try {
            varianceMap[QQ3.INV.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            varianceMap[QQ3.OUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            varianceMap[QQ3.IN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$QQ3 = varianceMap;
        int[] policyMap = new int[WP3.values().length];
        try {
            policyMap[WP3.CHECK_ONLY_LOWER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            policyMap[WP3.CHECK_SUBTYPE_AND_LOWER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            policyMap[WP3.SKIP_LOWER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$WP3 = policyMap;
    }
}
