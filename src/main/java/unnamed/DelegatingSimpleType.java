/*
 * Wraps a type to mark it as not null, and converts other types into that form. substitute takes
 * the replacement's bundle and returns it as is when it is neither nullable nor a type parameter.
 * Otherwise it strips nullability, wrapping the result where needed, and handles each bound of a
 * flexible type separately. Attribute changes and delegate replacement build a new wrapper around
 * the changed delegate, because the delegate field is final.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DelegatingSimpleType extends DelegatingType implements SubstitutableType {
    public final AnnotatedKotlinType delegate;

    public DelegatingSimpleType(AnnotatedKotlinType delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public final ValueBundle substitute(AbstractSettingsKey replacement) {
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        ValueBundle bundle = replacement.getValueBundle();
        // Early exit: a type that is neither nullable nor a type parameter needs no conversion and
        // is returned unchanged.
        if (!TypeChecks.isNullable(bundle) && !TypeChecks.isTypeParameter(bundle)) {
            return bundle;
        }
        if (bundle instanceof AnnotatedKotlinType) {
            AnnotatedKotlinType nullable = ((AnnotatedKotlinType) bundle).makeNullable(false);
            // Only a type parameter is wrapped, to keep the not-null guarantee; others are plain.
            return TypeChecks.isTypeParameter(bundle) ? new DelegatingSimpleType(nullable) : nullable;
        } else if (!(bundle instanceof FlexibleKotlinType)) {
            // AnnotatedKotlinType and FlexibleKotlinType are the only kinds handled, so any other
            // bundle ends here with an exception.
            throw new IllegalStateException(("Incorrect type: " + bundle).toString());
        } else {
            FlexibleKotlinType flexibleType = (FlexibleKotlinType) bundle;
            AnnotatedKotlinType lower = flexibleType.lowerBound;
            AnnotatedKotlinType nullableLower = lower.makeNullable(false);
            // A bound is wrapped only if it was nullable. For example, a non-null lower bound with
            // a nullable upper bound gives a plain lower and a wrapped upper.
            if (TypeChecks.isNullable(lower)) {
                nullableLower = new DelegatingSimpleType(nullableLower);
            }
            AnnotatedKotlinType upper = flexibleType.upperBound;
            AnnotatedKotlinType nullableUpper = upper.makeNullable(false);
            if (TypeChecks.isNullable(upper)) {
                nullableUpper = new DelegatingSimpleType(nullableUpper);
            }
            // The rebuilt flexible type takes the attributes of the original bundle, not those of
            // either bound.
            return FilterMapper.flexibleType(ReaderApi28.createBounds(nullableLower, nullableUpper), FilterMapper.attributesOf(bundle));
        }
    }

    @Override
    public final boolean isDenotable() {
        // Always reports the type as denotable, whatever the delegate is.
        return true;
    }

    @Override
    public final boolean hasCapturedTypes() {
        // Always reports no captured types, without asking the delegate.
        return false;
    }

    @Override
    public final ValueBundle replaceAttributes(AttributeSet2 newAttributes) {
        Intrinsics.checkNotNullParameter(newAttributes, "newAttributes");
        // Attributes go onto the delegate, and the result is rewrapped so the not-null marking
        // survives.
        return new DelegatingSimpleType(this.delegate.withAttributes(newAttributes));
    }

    @Override
    public final AnnotatedKotlinType makeNullable(boolean nullable) {
        // Asking for a nullable version unwraps: the delegate itself is made nullable and the
        // wrapper is dropped. Asking for non-null returns this unchanged.
        if (nullable) {
            return this.delegate.makeNullable(true);
        }
        return this;
    }

    @Override
    public final AnnotatedKotlinType withAttributes(AttributeSet2 newAttributes) {
        Intrinsics.checkNotNullParameter(newAttributes, "newAttributes");
        return new DelegatingSimpleType(this.delegate.withAttributes(newAttributes));
    }

    @Override // unnamed.DelegatingType
    public final AnnotatedKotlinType getDelegate() {
        return this.delegate;
    }

    @Override // unnamed.DelegatingType
    public final DelegatingType replaceDelegate(AnnotatedKotlinType delegate) {
        // Replacing the delegate returns a new wrapper rather than changing this one.
        return new DelegatingSimpleType(delegate);
    }
}
