/*
 * Abstract simple type that wraps a delegate type held in a public final field. Replacing
 * attributes wraps this instance in TypeWithAttributes, and nullability changes go to the delegate
 * before the current attributes are reapplied.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class DelegatingType extends SimpleKotlinType {

    public final AnnotatedKotlinType delegate;

    public DelegatingType(AnnotatedKotlinType delegate) {
        this.delegate = delegate;
    }

    @Override
    public final AnnotatedKotlinType getDelegate() {
        return this.delegate;
    }

    @Override
    public final AnnotatedKotlinType replaceAttributes(AttributeSet2 newAttributes) {
        Intrinsics.checkNotNullParameter(newAttributes, "newAttributes");
        // The comparison is by reference, so an equal but distinct attribute set still yields a
        // new wrapper.
        return newAttributes != getAttributes() ? new TypeWithAttributes(this, newAttributes) : this;
    }

    @Override
    public final AnnotatedKotlinType withNullability(boolean nullable) {
        // The delegate's result takes this type's attributes, not the delegate's own.
        return nullable == isMarkedNullable() ? this : this.delegate.withNullability(nullable).replaceAttributes(getAttributes());
    }
}
