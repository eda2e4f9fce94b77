/*
 * Encodes and decodes the AI librarian feedback route as a three-element structure of profileId
 * (Long), sessionId and agentId (String). The static block builds the descriptor once. Its element
 * order gives the indexes 0, 1 and 2 that serialize, deserialize and childSerializers all use.
 * Decoding accepts either sequential or indexed input and records which elements were read in a
 * bit mask handed to the route's constructor.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for the AI librarian feedback route: profileId, sessionId and agentId, all required.
 */
public final class AiLibrarianFeedbackRouteSerializer implements GeneratedSerializer {
    public static final AiLibrarianFeedbackRouteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AiLibrarianFeedbackRouteSerializer serializer = new AiLibrarianFeedbackRouteSerializer();
        INSTANCE = serializer;
        // false marks each element as required. The order of addElement fixes each element's
        // index.
        PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.mirarel.nextory.ailibrarian.feedback.navigation.AiLibrarianFeedbackRoute", serializer, 3);
        generatedSerialDescriptor.addElement("profileId", false);
        generatedSerialDescriptor.addElement("sessionId", false);
        generatedSerialDescriptor.addElement("agentId", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AiLibrarianFeedbackRoute route = (AiLibrarianFeedbackRoute) value;
        Intrinsics.checkNotNullParameter(route, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        // Elements are written in descriptor order, one call per index.
        structureEncoder.encodeLongElement(serialDescriptor, 0, route.profileId);
        structureEncoder.encodeStringElement(serialDescriptor, 1, route.sessionId);
        structureEncoder.encodeStringElement(serialDescriptor, 2, route.agentId);
        structureEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        long profileId = 0L;
        String sessionId = null;
        String agentId = null;
        int seenMask = 0;
        // When the format supplies every element in order, each one is read once and the mask is
        // set to 7, all three bits.
        if (structureDecoder.decodeSequentially()) {
            profileId = structureDecoder.decodeLongElement(serialDescriptor, 0);
            sessionId = structureDecoder.decodeStringElement(serialDescriptor, 1);
            agentId = structureDecoder.decodeStringElement(serialDescriptor, 2);
            seenMask = 7;
        } else {
            boolean reading = true;
            // Otherwise the decoder names each element's index until it returns -1. Bits 1, 2 and
            // 4 record profileId, sessionId and agentId. For example, reading only profileId and
            // agentId leaves the mask at 5. Any other index throws UnknownFieldException.
            while (reading) {
                int index = structureDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    profileId = structureDecoder.decodeLongElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    sessionId = structureDecoder.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    agentId = structureDecoder.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        // Elements that were never read stay at 0L or null; the mask tells the constructor which
        // ones were read.
        return new AiLibrarianFeedbackRoute(seenMask, profileId, sessionId, agentId);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element, in index order: Long, String, String.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }
}
