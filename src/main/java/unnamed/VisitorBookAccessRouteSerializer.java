/*
 * Serializes VisitorBookAccessRoute for kotlinx.serialization as a three-element structure:
 * screenName and originScreenName as strings, and flowType through the serializer at index 1 of
 * VisitorBookAccessRoute.childSerializers. The static initializer builds the single INSTANCE and
 * its descriptor. serialize, deserialize and childSerializers all rely on element indices 0, 1 and
 * 2. Decoding records in a bit mask which elements appeared, and that mask is passed to the
 * route's constructor along with the values.
 */
package unnamed;

import com.mirarel.nextory.bookaccess.navigation.VisitorBookAccessFlowType;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class VisitorBookAccessRouteSerializer implements GeneratedSerializer {
    public static final VisitorBookAccessRouteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        VisitorBookAccessRouteSerializer visitorBookAccessRouteSerializer = new VisitorBookAccessRouteSerializer();
        INSTANCE = visitorBookAccessRouteSerializer;
        // The element count of 3 matches the three addElement calls, and the order of those calls
        // fixes the indices used everywhere else.
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("com.mirarel.nextory.bookaccess.navigation.VisitorBookAccessRoute", visitorBookAccessRouteSerializer, 3);
        generatedSerialDescriptor.addElement("screenName", false);
        generatedSerialDescriptor.addElement("flowType", false);
        generatedSerialDescriptor.addElement("originScreenName", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        VisitorBookAccessRoute route = (VisitorBookAccessRoute) value;
        Intrinsics.checkNotNullParameter(route, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, route.screenName);
        // The flowType serializer comes from getValue on the shared child-serializer entry rather
        // than being created here.
        output.encodeSerializableElement(serialDescriptor, 1, (Ek3) VisitorBookAccessRoute.childSerializers[1].getValue(), route.flowType);
        output.encodeStringElement(serialDescriptor, 2, route.originScreenName);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String originScreenName;
        int mask;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        KSerializer2[] serializers = VisitorBookAccessRoute.childSerializers;
        // When the decoder reports sequential decoding, all three elements are read in index order
        // without asking for indices, and mask is set to 7 (bits 1 | 2 | 4).
        boolean decodeSequentially = composite.decodeSequentially();
        String screenName = null;
        VisitorBookAccessFlowType flowType = null;
        if (decodeSequentially) {
            screenName = composite.decodeStringElement(serialDescriptor, 0);
            flowType = (VisitorBookAccessFlowType) composite.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) serializers[1].getValue(), null);
            originScreenName = composite.decodeStringElement(serialDescriptor, 2);
            mask = 7;
        } else {
            boolean reading = true;
            mask = 0;
            originScreenName = null;
            while (reading) {
                int decodeElementIndex = composite.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's signal that no elements remain.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    screenName = composite.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    // The flowType decoded so far is passed as the old value in case the same
                    // element appears again.
                    flowType = (VisitorBookAccessFlowType) composite.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) serializers[1].getValue(), flowType);
                    mask |= 2;
                } else {
                    // An index outside 0..2 means the input has a field the descriptor lacks, and
                    // it is reported as UnknownFieldException.
                    if (decodeElementIndex != 2) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    originScreenName = composite.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                }
            }
        }
        composite.endStructure(serialDescriptor);
        // Bits 0, 1 and 2 of mask mark screenName, flowType and originScreenName: input with only
        // the first two gives mask 3, and the missing field stays null.
        return new VisitorBookAccessRoute(mask, screenName, flowType, originScreenName);
    }

    @Override
    public final KSerializer3[] typeParametersSerializers() {
        return BookSettingsMapper.EMPTY;
    }

    @Override
    public final KSerializer3[] childSerializers() {
        KSerializer2[] serializers = VisitorBookAccessRoute.childSerializers;
        // The order matches the descriptor: a string, the flowType serializer, then a string.
        return new KSerializer3[]{StringSerializer.INSTANCE, (KSerializer3) serializers[1].getValue(), StringSerializer.INSTANCE};
    }
}
