/*
 * Serializes and deserializes ScreenRoute values through kotlinx.serialization as a structure of
 * two required elements: an int productId at index 0 and a string screen at index 1. One shared
 * INSTANCE owns a descriptor built at class load, and serialize, deserialize and childSerializers
 * all follow that element order. Decoding either reads both elements in sequence or loops over
 * element indices, recording which ones arrived in a bitmask that goes to the ScreenRoute
 * constructor along with the values.
 */
package unnamed;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

public final class SaveToListMenuRouteSerializer implements GeneratedSerializer {
    public static final SaveToListMenuRouteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SaveToListMenuRouteSerializer saveToListMenuRouteSerializer = new SaveToListMenuRouteSerializer();
        INSTANCE = saveToListMenuRouteSerializer;
        PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.mirarel.nextory.library.savetolist.navigation.SaveToListMenuRoute", saveToListMenuRouteSerializer, 2);
        generatedSerialDescriptor.addElement("productId", false);
        generatedSerialDescriptor.addElement("screen", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ScreenRoute value = (ScreenRoute) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder structureEncoderBeginStructure = encoder.beginStructure(descriptor2);
        structureEncoderBeginStructure.encodeIntElement(descriptor2, 0, value.productId);
        structureEncoderBeginStructure.encodeStringElement(descriptor2, 1, value.screen);
        structureEncoderBeginStructure.endStructure(descriptor2);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        String strDecodeStringElement;
        int iDecodeIndex;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder structureDecoderBeginStructure = decoder.beginStructure(descriptor2);
        // In sequential mode the decoder supplies elements in index order, so both are read
        // directly and the mask is 3, meaning both are present.
        if (structureDecoderBeginStructure.decodeSequentially()) {
            int iDecodeIntElement = structureDecoderBeginStructure.decodeIntElement(descriptor2, 0);
            strDecodeStringElement = structureDecoderBeginStructure.decodeStringElement(descriptor2, 1);
            i = iDecodeIntElement;
            iDecodeIndex = 3;
        } else {
            boolean z = true;
            int iDecodeIntElement2 = 0;
            iDecodeIndex = 0;
            String strDecodeStringElement2 = null;
            // Reads until decodeElementIndex returns -1 for done; a repeated index overwrites the
            // earlier value, and any index other than 0 or 1 throws UnknownFieldException. Input
            // holding only screen leaves productId at 0 and the mask at 2.
            while (z) {
                int iDecodeElementIndex = structureDecoderBeginStructure.decodeElementIndex(descriptor2);
                if (iDecodeElementIndex == -1) {
                    z = false;
                } else if (iDecodeElementIndex == 0) {
                    iDecodeIntElement2 = structureDecoderBeginStructure.decodeIntElement(descriptor2, 0);
                    iDecodeIndex |= 1;
                } else {
                    if (iDecodeElementIndex != 1) {
                        throw new UnknownFieldException(iDecodeElementIndex);
                    }
                    strDecodeStringElement2 = structureDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                    iDecodeIndex |= 2;
                }
            }
            i = iDecodeIntElement2;
            strDecodeStringElement = strDecodeStringElement2;
        }
        // The structure is closed before the route is built.
        structureDecoderBeginStructure.endStructure(descriptor2);
        return new ScreenRoute(iDecodeIndex, i, strDecodeStringElement);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
