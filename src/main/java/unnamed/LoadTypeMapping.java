/*
 * A table indexed by paging LoadType ordinal that gives switch case numbers: APPEND 1, PREPEND 2,
 * REFRESH 3; any other ordinal stays 0.
 */
package unnamed;

import androidx.paging.LoadType;

public abstract class LoadTypeMapping {
    public static final int[] $SwitchMap$unnamed$LoadType;

    static {
        int[] mapping = new int[LoadType.values().length];
        // Each guard catches NoSuchFieldError, so an absent enum constant at runtime leaves its
        // slot 0 instead of failing class initialization.
        try {
            mapping[LoadType.APPEND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadType.PREPEND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadType.REFRESH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LoadType = mapping;
    }
}
