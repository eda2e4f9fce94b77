/*
 * Wraps a class descriptor so it can serve as a TypedDescriptor whose type is the descriptor's
 * default type. Equality, hashing and the printed form all go through that one descriptor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClassTypeHolder implements TypedDescriptor {
    public final ClassDescriptor classDescriptor;

    public ClassTypeHolder(ClassDescriptor classDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        this.classDescriptor = classDescriptor;
    }

    public final boolean equals(Object other) {
        ClassDescriptor classDescriptor;
        // Any other object, null included, leaves the compared value as null. Because the
        // constructor rejects a null descriptor, areEqual then returns false.
        ClassTypeHolder classTypeHolder = other instanceof ClassTypeHolder ? (ClassTypeHolder) other : null;
        if (classTypeHolder != null) {
            classDescriptor = classTypeHolder.classDescriptor;
        } else {
            classDescriptor = null;
        }
        return Intrinsics.areEqual(this.classDescriptor, classDescriptor);
    }

    @Override // unnamed.TypedDescriptor
    public final AbstractSettingsKey getType() {
        AnnotatedKotlinType defaultType = this.classDescriptor.getDefaultType();
        // Throws if the descriptor reports a null default type instead of returning it.
        Intrinsics.checkNotNullExpressionValue(defaultType, "classDescriptor.defaultType");
        return defaultType;
    }

    public final int hashCode() {
        return this.classDescriptor.hashCode();
    }

    public final String toString() {
        AnnotatedKotlinType defaultType = this.classDescriptor.getDefaultType();
        Intrinsics.checkNotNullExpressionValue(defaultType, "classDescriptor.defaultType");
        return "Class{" + defaultType + "}";
    }
}
