/*
 * Builds a lookup table from each BlendModeKind ordinal to a fixed case number, CLEAR as 1 through
 * LUMINOSITY as 29, filled once when the class initializes. Code that branches on these numbers
 * keeps its meaning if the enum's constants are reordered, because each entry is keyed by the
 * current ordinal rather than by declaration position. Each assignment stands in its own try
 * block, so one missing constant cannot stop the rest from loading.
 */
package unnamed;

/**
 * Abstract and holding only static members, so it serves as a holder for the table and cannot be
 * instantiated directly.
 */
public abstract class BlendModeSwitchMap {
    /**
     * Sized from values() at load time, so a constant with no assignment below keeps the default
     * 0, which matches none of the numbers 1 to 29.
     */
    public static final int[] $SwitchMap$unnamed$BlendModeKind = new int[BlendModeKind.values().length];

    static {
        // A NoSuchFieldError here means the running enum lacks that constant; catching it leaves
        // the slot at 0 and moves on to the next entry.
        try {
            // Example: if CLEAR has ordinal 0, index 0 holds 1; if CLEAR were declared third
            // instead, index 2 would hold 1, and a lookup by CLEAR would still yield 1.
            $SwitchMap$unnamed$BlendModeKind[BlendModeKind.CLEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[BlendModeKind.SRC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[BlendModeKind.DST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[BlendModeKind.SRC_OVER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[BlendModeKind.DST_OVER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[BlendModeKind.SRC_IN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[BlendModeKind.DST_IN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[BlendModeKind.SRC_OUT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[BlendModeKind.DST_OUT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[BlendModeKind.SRC_ATOP.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[BlendModeKind.DST_ATOP.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[BlendModeKind.XOR.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[BlendModeKind.PLUS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[BlendModeKind.MODULATE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[BlendModeKind.SCREEN.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[BlendModeKind.OVERLAY.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[BlendModeKind.DARKEN.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[BlendModeKind.LIGHTEN.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[BlendModeKind.COLOR_DODGE.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[BlendModeKind.COLOR_BURN.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[BlendModeKind.HARD_LIGHT.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[BlendModeKind.SOFT_LIGHT.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[BlendModeKind.DIFFERENCE.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[BlendModeKind.EXCLUSION.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[BlendModeKind.MULTIPLY.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[BlendModeKind.HUE.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[BlendModeKind.SATURATION.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeKind[BlendModeKind.COLOR.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            // The last number, 29, equals the count of listed constants, so the table holds a
            // distinct nonzero value for each of them.
            $SwitchMap$unnamed$BlendModeKind[BlendModeKind.LUMINOSITY.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
    }
}
