/*
 * Key with fixed equality: any two EmptyStateKey objects are equal and share one constant hash, so
 * the shared INSTANCE and any other instance are interchangeable.
 */
package unnamed;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyStateKey implements Parcelable2 {
    public static final EmptyStateKey INSTANCE = new EmptyStateKey();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmptyStateKey)) {
            return false;
        }
        ((EmptyStateKey) obj).getClass();
        // Every comparison is null against null, so any EmptyStateKey compared here gives true.
        return Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null);
    }

    @Override
    public final int hashCode() {
        // The array contents never change, so the hash is the same for every instance, which keeps
        // it consistent with equals.
        Object[] objArr = new Object[9];
        Boolean bool = Boolean.FALSE;
        objArr[0] = bool;
        objArr[1] = bool;
        objArr[2] = null;
        objArr[3] = bool;
        objArr[4] = bool;
        objArr[5] = null;
        objArr[6] = null;
        objArr[7] = null;
        objArr[8] = null;
        return Arrays.hashCode(objArr);
    }
}
