/*
 * Maps SectionType ordinals to switch case numbers 1 to 4, and is filled once when the class
 * loads.
 */
package unnamed;

// Ordinal lookup table for switches over SectionType.
public abstract class SectionTypeMap {

  public static final int[] $SwitchMap$unnamed$SectionType;

  static {
    int[] map = new int[SectionType.values().length];
    // A missing constant throws NoSuchFieldError, and catching it per entry leaves that slot 0,
    // which matches no case.
    try {
      map[SectionType.RECOMMENDATIONS.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[SectionType.SERIES.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      map[SectionType.AUTHOR.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      map[SectionType.NARRATOR.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$SectionType = map;
  }
}
