package unnamed;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.SerializationException;

/**
 * Serializer for a single fixed instance. Writing emits an empty structure, and reading accepts
 * only an empty structure and always returns the same instance.
 */
public final class ObjectSerializer2 implements KSerializer3 {
    public List annotationList;
    public final Object descriptor;
    public final Object objectInstance;

    public ObjectSerializer2(String serialName, Object objectInstance) {
        Intrinsics.checkNotNullParameter(objectInstance, "objectInstance");
        this.objectInstance = objectInstance;
        this.annotationList = EmptyList.INSTANCE;
        // The descriptor is built lazily in publication mode on first use.
        this.descriptor = LazyFactory.lazy(LazyMode.PUBLICATION, new DerivedStateFunction(9, serialName, this));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) ((KSerializer2) this.descriptor).getValue();
    }

    @Override
    public final void serialize(SerialEncoder serialEncoder, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "value");
        serialEncoder.beginStructure(getDescriptor()).endStructure(getDescriptor());
    }

    @Override
    public final Object deserialize(SerialDecoder serialDecoder) {
        Intrinsics.checkNotNullParameter(serialDecoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        StructureDecoder beginStructure = serialDecoder.beginStructure(serialDescriptor);
        // In non-sequential mode the only accepted index is -1, meaning no elements. Any element
        // index fails.
        if (!beginStructure.decodeSequentially()) {
            int decodeElementIndex = beginStructure.decodeElementIndex(getDescriptor());
            if (decodeElementIndex != -1) {
                throw new SerializationException(MiscUtils.concatIntString(decodeElementIndex, "Unexpected index "));
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return this.objectInstance;
    }

    public ObjectSerializer2(String serialName, Object objectInstance, Annotation[] annotations) {
        this(serialName, objectInstance);
        Intrinsics.checkNotNullParameter(objectInstance, "objectInstance");
        // Replaces the empty annotation list set by the primary constructor.
        this.annotationList = ArraysUtils.asList(annotations);
    }
}
