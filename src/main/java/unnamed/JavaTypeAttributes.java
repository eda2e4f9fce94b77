/*
 * Immutable set of attributes describing a type use: usage, flexibility, raw and
 * annotation-parameter flags, visited type parameters and a default type. copy and withFlexibility
 * derive changed instances through a bit mask that chooses which values come from the source
 * object. equals and hashCode both rely on the same five fields.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class JavaTypeAttributes {
    public final AnnotatedKotlinType defaultType;
    public final TypeUsage howThisTypeIsUsed;
    public final TypeFlexibility flexibility;
    public final boolean isRaw;
    public final boolean isForAnnotationParameter;
    public final Set visitedTypeParameters;
    /**
     * Holds the same set as visitedTypeParameters, because the constructor assigns both from one
     * parameter.
     */
    public final Set visitedTypeParameterSet;

    public JavaTypeAttributes(TypeUsage howThisTypeIsUsed, TypeFlexibility flexibility, boolean isRaw, boolean isForAnnotationParameter, Set visitedTypeParameterSet, AnnotatedKotlinType defaultType) {
        Intrinsics.checkNotNullParameter(howThisTypeIsUsed, "howThisTypeIsUsed");
        Intrinsics.checkNotNullParameter(flexibility, "flexibility");
        this.isRaw = isRaw;
        this.isForAnnotationParameter = isForAnnotationParameter;
        this.visitedTypeParameters = visitedTypeParameterSet;
        this.defaultType = defaultType;
        this.howThisTypeIsUsed = howThisTypeIsUsed;
        this.flexibility = flexibility;
        this.visitedTypeParameterSet = visitedTypeParameterSet;
    }

    /**
     * A set bit in i keeps the source's value: 2 for flexibility, 4 for isRaw, 16 for
     * visitedTypeParameters and 32 for defaultType. Usage and the annotation-parameter flag always
     * come from the source, whatever the mask.
     */
    public static JavaTypeAttributes copy(JavaTypeAttributes javaTypeAttributes, TypeFlexibility flexibility, boolean isRaw, Set visitedTypeParameters, AnnotatedKotlinType defaultType, int i) {
        TypeUsage how = javaTypeAttributes.howThisTypeIsUsed;
        TypeFlexibility flexibility2 = (i & 2) != 0 ? javaTypeAttributes.flexibility : flexibility;
        boolean isRaw2 = (i & 4) != 0 ? javaTypeAttributes.isRaw : isRaw;
        boolean isForAnnotationParameter2 = javaTypeAttributes.isForAnnotationParameter;
        Set visitedTypeParameters2 = (i & 16) != 0 ? javaTypeAttributes.visitedTypeParameters : visitedTypeParameters;
        AnnotatedKotlinType defaultType2 = (i & 32) != 0 ? javaTypeAttributes.defaultType : defaultType;
        javaTypeAttributes.getClass();
        Intrinsics.checkNotNullParameter(how, "howThisTypeIsUsed");
        Intrinsics.checkNotNullParameter(flexibility2, "flexibility");
        return new JavaTypeAttributes(how, flexibility2, isRaw2, isForAnnotationParameter2, visitedTypeParameters2, defaultType2);
    }

    public final JavaTypeAttributes withFlexibility(TypeFlexibility flexibility) {
        Intrinsics.checkNotNullParameter(flexibility, "flexibility");
        // 61 is 32+16+8+4+1. Bit 2 is clear, so the new flexibility is used, while isRaw, the
        // visited parameters and defaultType come from this object.
        return copy(this, flexibility, false, null, null, 61);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof JavaTypeAttributes)) {
            return false;
        }
        JavaTypeAttributes javaTypeAttributes = (JavaTypeAttributes) obj;
        // visitedTypeParameters is left out, so attributes that differ only in visited parameters
        // are equal. A null or foreign object gives false through instanceof.
        return Intrinsics.areEqual(javaTypeAttributes.defaultType, this.defaultType) && javaTypeAttributes.howThisTypeIsUsed == this.howThisTypeIsUsed && javaTypeAttributes.flexibility == this.flexibility && javaTypeAttributes.isRaw == this.isRaw && javaTypeAttributes.isForAnnotationParameter == this.isForAnnotationParameter;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int result;
        AnnotatedKotlinType annotatedKotlinType = this.defaultType;
        if (annotatedKotlinType != null) {
            result = annotatedKotlinType.hashCode();
        } else {
            result = 0;
        }
        // Each step adds result*31 to result, which multiplies it by 32, before adding the next
        // field's hash. Visited parameters are skipped so the hash stays consistent with equals.
        result += result * 31 + this.howThisTypeIsUsed.hashCode();
        result += result * 31 + this.flexibility.hashCode();
        result += result * 31 + (this.isRaw ? 1 : 0);
        result += result * 31 + (this.isForAnnotationParameter ? 1 : 0);
        return result;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "JavaTypeAttributes(howThisTypeIsUsed=" + this.howThisTypeIsUsed + ", flexibility=" + this.flexibility + ", isRaw=" + this.isRaw + ", isForAnnotationParameter=" + this.isForAnnotationParameter + ", visitedTypeParameters=" + this.visitedTypeParameters + ", defaultType=" + this.defaultType + ")";
    }

    /**
     * Shorthand constructor with INFLEXIBLE flexibility and a null defaultType. Mask bits 4, 8 and
     * 16 reset isRaw, isForAnnotationParameter and the visited set to false, false and null.
     */
    public JavaTypeAttributes(TypeUsage typeUsage, boolean isRaw, boolean isForAnnotationParameter, Set visitedTypeParameters, int mask) {
        this(typeUsage, TypeFlexibility.INFLEXIBLE, (mask & 4) != 0 ? false : isRaw, (mask & 8) != 0 ? false : isForAnnotationParameter, (mask & 0x10) != 0 ? null : visitedTypeParameters, null);
    }
}
