/*
 * KSerializer for one fixed instance, such as a Kotlin object. Encoding writes an empty structure.
 * Decoding reads one, rejects any element in it, and returns the held instance rather than
 * building a new value.
 */
package unnamed;
import kotlin.collections.EmptyList;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.SerializationException;

public final class ObjectSerializer2 implements KSerializer {
    public List annotationList;
    public final Object descriptor;
    public final Object objectInstance;

    public ObjectSerializer2(String serialName, Object objectInstance) {
        Intrinsics.checkNotNullParameter(objectInstance, "objectInstance");
        this.objectInstance = objectInstance;
        this.annotationList = EmptyList.INSTANCE;
        // Lazy, so nothing runs until the first getDescriptor call, after either constructor has
        // set annotationList. PUBLICATION mode lets racing threads each compute the descriptor but
        // publishes only the first value.
        this.descriptor = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DerivedStateFunction(9, serialName, this));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) ((Lazy) this.descriptor).getValue();
    }

    @Override
    public final void serialize(Encoder serialEncoder, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "value");
        serialEncoder.beginStructure(getDescriptor()).endStructure(getDescriptor());
    }

    @Override
    public final Object deserialize(Decoder serialDecoder) {
        Intrinsics.checkNotNullParameter(serialDecoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = serialDecoder.beginStructure(serialDescriptor);
        // Sequential decoders are taken to hold no elements. Otherwise the first index must be -1,
        // meaning the structure is done, so input carrying element 0 fails with Unexpected index
        // 0.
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
        // Replaces the EmptyList set by the delegated constructor with the given annotations.
        this.annotationList = ArraysUtils.asList(annotations);
    }
}
