/*
 * Maps each ColorTheme constant's ordinal to a switch label (LIGHT 1, SEPIA 2, DARK 3); a constant
 * missing at run time is skipped, leaving its slot at 0.
 */
package unnamed;

public abstract class ThemeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ColorTheme;

    static {
        int[] is = new int[ColorTheme.values().length];
        try {
            is[ColorTheme.LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorTheme.SEPIA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorTheme.DARK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ColorTheme = is;
    }
}
