/*
 * Maps each ShelfType ordinal to a case number (Library 1, BookCard 2, UpNext 3) for switch
 * statements; every other constant stays 0.
 */
package unnamed;

public abstract class ShelfTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ShelfType;

    static {
        int[] values = new int[ShelfType.values().length];
        // Catching NoSuchFieldError lets the table load even when a listed constant is absent from
        // ShelfType at run time.
        try {
            values[ShelfType.Library.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[ShelfType.BookCard.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[ShelfType.UpNext.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ShelfType = values;
    }
}
