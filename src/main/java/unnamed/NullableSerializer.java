/*
 * Adds null support to another serializer. On write, null becomes a null marker, and any other
 * value gets a not-null mark and then goes to the wrapped serializer. On read, the not-null mark
 * chooses between the wrapped deserializer and decodeNull. Two instances are equal when they wrap
 * equal serializers, and the hash follows the wrapped one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class NullableSerializer implements KSerializer3 {
    public final KSerializer3 serializer;
    public final SerialDescriptorImpl descriptor;

    public NullableSerializer(KSerializer3 serializer) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        this.serializer = serializer;
        // The descriptor is built once from the inner serializer's descriptor and returned by
        // every getDescriptor call.
        this.descriptor = new SerialDescriptorImpl(serializer.getDescriptor());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        if (value != null) {
            encoder.encodeNotNullMark();
            encoder.encodeSerializableValue((SerializationStrategy) this.serializer, value);
            return;
        }
        encoder.encodeNull();
    }

    @Override
    public final Object deserialize(Decoder coderContext) {
        Intrinsics.checkNotNullParameter(coderContext, "decoder");
        // The mark must be read first, so the encoder and decoder agree on one leading mark before
        // any value.
        if (coderContext.decodeNotNullMark()) {
            return coderContext.decodeSerializableValue((DeserializationStrategy) this.serializer);
        }
        return coderContext.decodeNull();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NullableSerializer.class != obj.getClass()) {
            return false;
        }
        NullableSerializer nullableSerializer = (NullableSerializer) obj;
        if (!Intrinsics.areEqual(this.serializer, nullableSerializer.serializer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses only the wrapped serializer, matching what equals compares.
        return this.serializer.hashCode();
    }
}
