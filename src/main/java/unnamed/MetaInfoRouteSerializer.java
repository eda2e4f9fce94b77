/*
 * kotlinx.serialization serializer for MetaInfoRoute with two elements: an int id at index 0 and a
 * type at index 1. The type's serializer is read lazily from MetaInfoRoute.childSerializers[1]. A
 * single INSTANCE and its descriptor are built in the static initializer. serialize writes both
 * elements in index order, and deserialize reads them sequentially or by index, recording which
 * ones it saw in a bitmask that goes to the constructor.
 */
package unnamed;

import com.mirarel.nextory.productslist.metainfo.navigation.MetaInfoRoute$Type;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class MetaInfoRouteSerializer implements KSerializer3 {
    public static final MetaInfoRouteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MetaInfoRouteSerializer metaInfoRouteSerializer = new MetaInfoRouteSerializer();
        INSTANCE = metaInfoRouteSerializer;
        // The descriptor is given the serializer itself and a count of 2 elements; both are added
        // below as not optional.
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("com.mirarel.nextory.productslist.metainfo.navigation.MetaInfoRoute", metaInfoRouteSerializer, 2);
        generatedSerialDescriptor.addElement("id", false);
        generatedSerialDescriptor.addElement("type", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        // The array order must match the element indices: the int serializer for id at 0 and the
        // type serializer at 1.
        return new KSerializer2[]{IntSerializer.INSTANCE, (KSerializer2) MetaInfoRoute.childSerializers[1].getValue()};
    }

    @Override
    public final KSerializer2[] typeParametersSerializers() {
        return BookSettingsMapper.emptyArray;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder serialEncoder, Object obj) {
        MetaInfoRoute metaInfoRoute = (MetaInfoRoute) obj;
        Intrinsics.checkNotNullParameter(metaInfoRoute, "value");
        SerialDescriptor serialDescriptor = descriptor;
        // Elements must be written between beginStructure and endStructure, and this uses the same
        // descriptor for both calls.
        CompositeEncoder structureEncoderBeginStructure = serialEncoder.beginStructure(serialDescriptor);
        structureEncoderBeginStructure.encodeIntElement(serialDescriptor, 0, metaInfoRoute.id);
        structureEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) MetaInfoRoute.childSerializers[1].getValue(), metaInfoRoute.type);
        structureEncoderBeginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder serialDecoder) {
        Intrinsics.checkNotNullParameter(serialDecoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structureDecoderBeginStructure = serialDecoder.beginStructure(serialDescriptor);
        LazyValue[] childSerializers = MetaInfoRoute.childSerializers;
        MetaInfoRoute$Type metaInfoRoute$Type = null;
        // Bit 1 marks id as read and bit 2 marks type, so 3 means both were seen.
        int elementsMask = 0;
        int iIntValue = 0;
        // In sequential mode the decoder supplies every element in index order, so both are read
        // directly and the mask is set to 3.
        if (structureDecoderBeginStructure.decodeSequentially()) {
            iIntValue = structureDecoderBeginStructure.decodeIntElement(serialDescriptor, 0);
            metaInfoRoute$Type = (MetaInfoRoute$Type) structureDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) childSerializers[1].getValue(), null);
            elementsMask = 3;
        } else {
            boolean continueReading = true;
            while (continueReading) {
                int iDecodeElementIndex = structureDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                // An index of -1 is the end-of-structure signal that stops the loop.
                if (iDecodeElementIndex == -1) {
                    continueReading = false;
                } else if (iDecodeElementIndex == 0) {
                    iIntValue = structureDecoderBeginStructure.decodeIntElement(serialDescriptor, 0);
                    elementsMask |= 1;
                } else {
                    if (iDecodeElementIndex != 1) {
                        // Any index other than 0 or 1 is rejected with UnknownFieldException.
                        throw new UnknownFieldException(iDecodeElementIndex);
                    }
                    // The type read so far is passed as the previous value, for the case where the
                    // element appears more than once.
                    metaInfoRoute$Type = (MetaInfoRoute$Type) structureDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) childSerializers[1].getValue(), metaInfoRoute$Type);
                    elementsMask |= 2;
                }
            }
        }
        structureDecoderBeginStructure.endStructure(serialDescriptor);
        // Input holding only an id reaches this point with mask 1 and a null type.
        return new MetaInfoRoute(elementsMask, iIntValue, metaInfoRoute$Type);
    }
}
