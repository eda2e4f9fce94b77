/*
 * Pairs an inline class's underlying property name with its underlying type; only the type is
 * null-checked, so the name may be null and prints as null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InlineClassInfo extends AbstractMarker3 {
    public final SlotKey underlyingPropertyName;
    public final TypeRef underlyingType;

    public InlineClassInfo(SlotKey underlyingPropertyName, TypeRef underlyingType) {
        super();
        Intrinsics.checkNotNullParameter(underlyingType, "underlyingType");
        this.underlyingPropertyName = underlyingPropertyName;
        this.underlyingType = underlyingType;
    }

    @Override
    public final String toString() {
        return "InlineClassRepresentation(underlyingPropertyName=" + this.underlyingPropertyName + ", underlyingType=" + this.underlyingType + ")";
    }
}
