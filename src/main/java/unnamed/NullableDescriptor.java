/*
 * Wraps a kotlinx.serialization SerialDescriptor to describe the nullable form of the same type.
 * Kind, elements, annotations and inline status are all forwarded to the wrapped descriptor. Only
 * the serial name, which gains a trailing '?', and isNullable differ from it. Equality and hashing
 * are based on the wrapped descriptor, so two wrappers of equal originals compare equal.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class NullableDescriptor implements SerialDescriptor, SetProvider {

    /**
     * Computed once at construction from the original, then returned by getSet without being
     * recomputed.
     */
    public final Set cachedNames;

    public final SerialDescriptor original;

    public final String serialName;

    public NullableDescriptor(SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "original");
        this.original = serialDescriptor;
        // For example, a wrapped name "Profile" becomes "Profile?".
        this.serialName = serialDescriptor.getSerialName() + '?';
        this.cachedNames = PreferenceKeys.cachedSerialNames(serialDescriptor);
    }

    @Override
    public final Set getSet() {
        return this.cachedNames;
    }

    @Override
    public final boolean isNullable() {
        return true;
    }

    @Override
    public final int getElementIndex(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return this.original.getElementIndex(name);
    }

    @Override
    public final int getElementsCount() {
        return this.original.getElementsCount();
    }

    @Override
    public final String getElementName(int index) {
        return this.original.getElementName(index);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NullableDescriptor)) {
            return false;
        }
        // Only the wrapped descriptors are compared, so a wrapper and a bare descriptor are
        // unequal even when they hold the same type.
        return Intrinsics.areEqual(this.original, ((NullableDescriptor) obj).original);
    }

    @Override
    public final List getElementAnnotations(int index) {
        return this.original.getElementAnnotations(index);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return this.original.getElementDescriptor(index);
    }

    @Override
    public final List getAnnotations() {
        return this.original.getAnnotations();
    }

    @Override
    public final SerialKind getKind() {
        return this.original.getKind();
    }

    @Override
    public final int hashCode() {
        // Multiplying by 31 makes this hash differ from the original's own hash unless that hash
        // is 0, and it stays consistent with equals.
        return this.original.hashCode() * 31;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final boolean isInline() {
        return this.original.isInline();
    }

    @Override
    public final boolean isElementOptional(int index) {
        return this.original.isElementOptional(index);
    }

    @Override
    public final String toString() {
        // Built from the original's toString plus '?' rather than from serialName.
        return this.original + "?";
    }
}
