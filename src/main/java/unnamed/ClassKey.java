/*
 * Makes all instances equal to each other, with one fixed hash taken from the class object.
 */
package unnamed;

import java.util.Arrays;

public final class ClassKey implements Parcelable2 {
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return obj instanceof ClassKey;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashing only the class object keeps the hash the same for every instance, in line with
        // equals.
        return Arrays.hashCode(new Object[]{ClassKey.class});
    }
}
