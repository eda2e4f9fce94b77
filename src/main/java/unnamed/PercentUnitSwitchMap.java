/*
 * Maps the nine LengthUnit constants to case numbers 1 to 9, in the order px, em, ex, in, cm, mm,
 * pt, pc, percent, so a switch over the enum can index this array instead of depending on ordinal
 * values.
 */
package unnamed;

public abstract class PercentUnitSwitchMap
{
    /**
     * Sized from the enum at class load, so any ordinal not assigned below keeps 0 and matches
     * none of the cases 1 to 9.
     */
    public static final int[] $SwitchMap$unnamed$LengthUnit = new int[LengthUnit.values().length];

    static {
        // Each entry has its own try, so a constant missing at run time throws NoSuchFieldError
        // that skips only that entry.
        try {
            $SwitchMap$unnamed$LengthUnit[LengthUnit.px.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LengthUnit[LengthUnit.em.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LengthUnit[LengthUnit.ex.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LengthUnit[LengthUnit.in.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LengthUnit[LengthUnit.cm.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LengthUnit[LengthUnit.mm.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LengthUnit[LengthUnit.pt.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LengthUnit[LengthUnit.pc.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LengthUnit[LengthUnit.percent.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
