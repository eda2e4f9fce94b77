/*
 * Maps each section type's ordinal to a case number from 1 to 4 for use in switches, and leaves
 * every other ordinal at 0.
 */
package unnamed;

public abstract class SectionTypeOrdinalMap {
    public static final int[] $SwitchMap$unnamed$SectionType;

    static {
        int[] cases = new int[SectionType.values().length];
        // Each entry is guarded on its own, so a constant missing at run time leaves its slot at 0
        // and class initialization still completes.
        try {
            cases[SectionType.RECOMMENDATIONS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[SectionType.SERIES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[SectionType.AUTHOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[SectionType.NARRATOR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$SectionType = cases;
    }
}
