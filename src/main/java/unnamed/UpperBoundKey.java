/*
 * Immutable key pairing a non-null TypeParameterInfo with non-null TypeAttributes. Equality and
 * hashing use exactly these two fields, so equal keys always hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UpperBoundKey {

    public final TypeParameterInfo typeParameter;

    public final TypeAttributes typeAttr;

    public UpperBoundKey(TypeParameterInfo typeParameter, TypeAttributes typeAttr) {
        Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
        Intrinsics.checkNotNullParameter(typeAttr, "typeAttr");
        this.typeParameter = typeParameter;
        this.typeAttr = typeAttr;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof UpperBoundKey) {
            UpperBoundKey upperBoundKey = (UpperBoundKey) other;
            if (Intrinsics.areEqual(upperBoundKey.typeParameter, this.typeParameter) && Intrinsics.areEqual(upperBoundKey.typeAttr, this.typeAttr)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.typeParameter.hashCode();
        // The parameter hash is counted 32 times (h * 31 + h) before the attribute hash is added.
        // For example, parameter hash 2 and attribute hash 5 give 64 + 5 = 69.
        return this.typeAttr.hashCode() + ((iHashCode * 31) + iHashCode);
    }

    @Override
    public final String toString() {
        return "DataToEraseUpperBound(typeParameter=" + this.typeParameter + ", typeAttr=" + this.typeAttr + ')';
    }
}
