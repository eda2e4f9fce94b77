/*
 * Abstract type with a lower and an upper bound. It forwards items, annotations, key type, flag
 * and serializer to whatever delegate() returns, and toString renders through the shared
 * TypeRenderer. Subclasses choose the delegate and implement renderSignature.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializer;

public abstract class FlexibleKotlinType extends ValueBundle implements Keyed {
    public final AnnotatedKotlinType lowerBound;
    public final AnnotatedKotlinType upperBound;

    public FlexibleKotlinType(AnnotatedKotlinType lowerBound, AnnotatedKotlinType upperBound) {
        super();
        Intrinsics.checkNotNullParameter(lowerBound, "lowerBound");
        Intrinsics.checkNotNullParameter(upperBound, "upperBound");
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public final List getItems() {
        return delegate().getItems();
    }

    @Override
    public final AttributeSet2 getAnnotations() {
        return delegate().getAnnotations();
    }

    /**
     * Every forwarding getter in this class reads through this method, so each subclass decides
     * which type answers them.
     */
    public abstract AnnotatedKotlinType delegate();

    public abstract String renderSignature(RenderOptions generator, RenderOptions writer);

    @Override
    public final KeyType getKeyType() {
        return delegate().getKeyType();
    }

    @Override
    public final boolean isFlagged() {
        return delegate().isFlagged();
    }

    @Override
    public Serializer getSerializer() {
        return delegate().getSerializer();
    }

    @Override
    public String toString() {
        return TypeRenderer.instance.render(this);
    }
}
