/*
 * Wraps a Java Class as a KClassProvider. Equality and hashing depend only on the wrapped class,
 * so two wrappers around the same Class are interchangeable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClassReferenceImpl implements KClassProvider {
    public final Class jClass;

    /**
     * The second argument is accepted but not stored; only jClass, which must be non-null, is
     * kept.
     */
    public ClassReferenceImpl(Class jClass, String str) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ClassReferenceImpl) {
            if (Intrinsics.areEqual(this.jClass, ((ClassReferenceImpl) obj).jClass)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        // The text form is the class's own string followed by a fixed suffix.
        return this.jClass + " (Kotlin reflection is not available)";
    }
}
