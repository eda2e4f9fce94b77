/*
 * kotlinx.serialization serializer for NoTimeLeftRoute with three elements: required ints
 * totalHours and daysBeforeRefill, and an optional boolean isOffline. serialize writes them in
 * index order and leaves out isOffline when it is false, unless the format asks for defaults.
 * deserialize either reads all three in order or loops over element indices. It tracks which
 * elements were seen in a bit mask, which goes to the NoTimeLeftRoute constructor with the values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class NoTimeLeftRouteSerializer implements GeneratedSerializer {
    public static final NoTimeLeftRouteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        NoTimeLeftRouteSerializer noTimeLeftRouteSerializer = new NoTimeLeftRouteSerializer();
        INSTANCE = noTimeLeftRouteSerializer;
        // The element count of 3 must match the addElement calls below and the childSerializers
        // array.
        PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.mirarel.nextory.bookaccess.navigation.NoTimeLeftRoute", noTimeLeftRouteSerializer, 3);
        generatedSerialDescriptor.addElement("totalHours", false);
        generatedSerialDescriptor.addElement("daysBeforeRefill", false);
        // The true flag marks isOffline optional, which matches how serialize may skip it.
        generatedSerialDescriptor.addElement("isOffline", true);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        NoTimeLeftRoute value = (NoTimeLeftRoute) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeIntElement(serialDescriptor, 0, value.totalHours);
        beginStructure.encodeIntElement(serialDescriptor, 1, value.daysBeforeRefill);
        boolean isOffline = value.isOffline;
        // false is treated as the default: isOffline is written only if the encoder wants defaults
        // or the value is true. With isOffline false and a format that omits defaults, only
        // totalHours and daysBeforeRefill are written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || isOffline) {
            beginStructure.encodeBooleanElement(serialDescriptor, 2, isOffline);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int totalHours;
        int daysBeforeRefill;
        int mask;
        boolean isOffline;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Sequential mode means the decoder supplies every element in index order, so the index
        // loop and per-element mask tracking are skipped.
        if (beginStructure.decodeSequentially()) {
            totalHours = beginStructure.decodeIntElement(serialDescriptor, 0);
            daysBeforeRefill = beginStructure.decodeIntElement(serialDescriptor, 1);
            isOffline = beginStructure.decodeBooleanElement(serialDescriptor, 2);
            // 7 sets bits 0, 1 and 2, marking all three elements present.
            mask = 7;
        } else {
            totalHours = 0;
            daysBeforeRefill = 0;
            boolean decodedOffline = false;
            int decodedMask = 0;
            boolean decoding = true;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 signals the end of the structure.
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    totalHours = beginStructure.decodeIntElement(serialDescriptor, 0);
                    // Each element sets its own bit: 1 for totalHours, 2 for daysBeforeRefill, 4
                    // for isOffline. Input with only totalHours and isOffline gives 1 | 4 = 5.
                    decodedMask |= 1;
                } else if (decodeElementIndex == 1) {
                    daysBeforeRefill = beginStructure.decodeIntElement(serialDescriptor, 1);
                    decodedMask |= 2;
                } else if (decodeElementIndex != 2) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    decodedOffline = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                    decodedMask |= 4;
                }
            }
            mask = decodedMask;
            isOffline = decodedOffline;
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask tells the constructor which elements were seen; the values alone cannot show
        // whether a 0 or false was read or simply left at its start value.
        return new NoTimeLeftRoute(mask, totalHours, daysBeforeRefill, isOffline);
    }

    @Override
    public KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Order matches element indices: two ints, then the boolean.
        return new KSerializer[]{intSerializer, intSerializer, BooleanSerializer.INSTANCE};
    }
}
