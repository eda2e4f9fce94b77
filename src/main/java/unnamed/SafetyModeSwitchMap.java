/*
 * Maps LazyThreadSafetyMode ordinals to switch case numbers 1 to 3 for SYNCHRONIZED, PUBLICATION
 * and NONE.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

public abstract class SafetyModeSwitchMap {
    public static final int[] lazyModeOrdinals;

    static {
        int[] iArr = new int[LazyThreadSafetyMode.values().length];
        try {
            iArr[LazyThreadSafetyMode.SYNCHRONIZED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[LazyThreadSafetyMode.PUBLICATION.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[LazyThreadSafetyMode.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        // The table is filled in a local array first, so the final field is assigned only once,
        // with the finished table.
        lazyModeOrdinals = iArr;
    }
}
