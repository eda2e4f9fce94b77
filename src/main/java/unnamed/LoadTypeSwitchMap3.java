/*
 * Maps each paging LoadType ordinal to a branch number: REFRESH 1, PREPEND 2, APPEND 3. A constant
 * missing at runtime is skipped, so its slot stays 0.
 */
package unnamed;

import androidx.paging.LoadType;

public abstract class LoadTypeSwitchMap3 {
    public static final int[] $SwitchMap$unnamed$LoadType;

    static {
        int[] iArr = new int[LoadType.values().length];
        try {
            iArr[LoadType.REFRESH.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[LoadType.PREPEND.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[LoadType.APPEND.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$unnamed$LoadType = iArr;
    }
}
