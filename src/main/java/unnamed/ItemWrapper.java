/*
 * Polymorphic serializer for a given base class. It holds that class, an empty module list and a
 * descriptor built lazily in publication mode from a BottomSheetItemContent bound to this
 * instance.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

public final class ItemWrapper<T> extends PolymorphicSerializerBase {
    public final KClass baseClass;
    public final Object descriptorLazy;
    public final EmptyList module;

    public ItemWrapper(KClass baseClass) {
        Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        this.baseClass = baseClass;
        this.module = EmptyList.INSTANCE;
        // Creating the lazy holder last means the content object sees baseClass and module already
        // assigned.
        this.descriptorLazy = LazyFactory.lazy(LazyMode.PUBLICATION, new BottomSheetItemContent(this, 26));
    }

    @Override
    public final ScalarType getDescriptor() {
        // Reads the value of the lazy holder made in the constructor; the cast relies on
        // LazyFactory.lazy returning a LazySerializer.
        return (ScalarType) ((LazySerializer) this.descriptorLazy).getValue();
    }

    @Override
    public final KClass getBaseClass() {
        return this.baseClass;
    }

    @Override
    public final String toString() {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ')';
    }
}
