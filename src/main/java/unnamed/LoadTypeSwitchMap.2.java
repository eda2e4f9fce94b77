package unnamed;

import androidx.paging.LoadType;

public abstract class LoadTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$LoadType;

    static {
        // Maps each LoadType ordinal to a stable case number 1 to 3; ordinals not listed stay 0.
        int[] iArr = new int[LoadType.values().length];
        // Each entry is guarded so a constant missing at run time leaves its slot 0 instead of
        // failing class loading.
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
