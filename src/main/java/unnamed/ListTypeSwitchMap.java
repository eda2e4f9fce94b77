/*
 * Maps ListType ordinals to switch case numbers: SaveForLater is 1 and CustomList 2. A constant
 * missing at run time is skipped, and its slot stays 0.
 */
package unnamed;

public abstract class ListTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ListType;

    static {
        int[] nArray = new int[ListType.values().length];
        try {
            nArray[ListType.SaveForLater.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            nArray[ListType.CustomList.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        $SwitchMap$unnamed$ListType = nArray;
    }
}
