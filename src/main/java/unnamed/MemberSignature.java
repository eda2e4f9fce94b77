/*
 * Value wrapper around a signature string whose equality, hash and text form all come from that
 * string alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MemberSignature {

    public final String signature;

    public MemberSignature(String str) {
        this.signature = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemberSignature)) {
            return false;
        }
        // Two instances are equal exactly when their strings are equal, consistent with hashCode.
        return Intrinsics.areEqual(this.signature, ((MemberSignature) obj).signature);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.signature.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // Produces MemberSignature(signature=<value>) with the closing parenthesis appended last.
        return MiscUtils.appendStringAndChar(new StringBuilder("MemberSignature(signature="), this.signature, ')');
    }
}
