/*
 * Serializes and deserializes GiveFeedbackRoute through kotlinx.serialization as a structure of
 * four string elements: source, which is required, and productId, formatId and contentSource,
 * which are nullable and optional. The static descriptor fixes element names and indices,
 * childSerializers supplies one serializer per index, and deserialize and serialize address
 * elements by those same indices. Decoding records which elements arrived in a bit mask that is
 * handed to the GiveFeedbackRoute constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class GiveFeedbackRouteSerializer implements GeneratedSerializer {

    /**
     * Built once in the static block and shared by every call; indices 0 to 3 here must match
     * childSerializers, deserialize and serialize.
     */
    private static final SerialDescriptor descriptor;

    public static final GiveFeedbackRouteSerializer INSTANCE = new GiveFeedbackRouteSerializer();

    static {
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("com.mirarel.nextory.feedback.navigation.GiveFeedbackRoute", INSTANCE, 4);
        // The second argument marks optionality, so only source must be present in the input.
        generatedSerialDescriptor.addElement("source", false);
        generatedSerialDescriptor.addElement("productId", true);
        generatedSerialDescriptor.addElement("formatId", true);
        generatedSerialDescriptor.addElement("contentSource", true);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final KSerializer3[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One serializer per element in index order; the last three are wrapped by
        // ErrorBanner.nullable, matching the nullable decode and encode calls for indices 1 to 3.
        return new KSerializer3[]{stringSerializer, ErrorBanner.nullable(stringSerializer), ErrorBanner.nullable(stringSerializer), ErrorBanner.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder serialDecoder) {
        Intrinsics.checkNotNullParameter(serialDecoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structureDecoderBeginStructure = serialDecoder.beginStructure(serialDescriptor);
        // In sequential mode the decoder supplies every element in index order, so all four are
        // read directly and the mask is set to 15, all four bits.
        boolean zDecodeSequentially = structureDecoderBeginStructure.decodeSequentially();
        String source = null;
        String productId;
        String formatId;
        String contentSource;
        // Bit mask of the elements that were decoded.
        int mask;
        if (zDecodeSequentially) {
            source = structureDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            productId = (String) structureDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            formatId = (String) structureDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            contentSource = (String) structureDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            mask = 15;
        } else {
            productId = null;
            formatId = null;
            contentSource = null;
            mask = 0;
            // Otherwise elements may come in any order or be missing; decodeElementIndex returns
            // -1 when the structure is exhausted, and each decoded index sets its own bit, 1, 2, 4
            // or 8.
            boolean z = true;
            while (z) {
                int iDecodeElementIndex = structureDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (iDecodeElementIndex == -1) {
                    z = false;
                } else if (iDecodeElementIndex == 0) {
                    source = structureDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (iDecodeElementIndex == 1) {
                    // The current value is passed as the previous value, for the decoder to use if
                    // the key repeats.
                    productId = (String) structureDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, productId);
                    mask |= 2;
                } else if (iDecodeElementIndex == 2) {
                    formatId = (String) structureDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, formatId);
                    mask |= 4;
                } else {
                    if (iDecodeElementIndex != 3) {
                        // An index outside 0 to 3 does not belong to this descriptor and aborts
                        // decoding.
                        throw new UnknownFieldException(iDecodeElementIndex);
                    }
                    contentSource = (String) structureDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, contentSource);
                    mask |= 8;
                }
            }
        }
        // Must follow the last element read so the decoder can close the structure.
        structureDecoderBeginStructure.endStructure(serialDescriptor);
        // For example, input holding only source and formatId yields mask 1 | 4 = 5, leaving
        // productId and contentSource null.
        return new GiveFeedbackRoute(mask, source, productId, formatId, contentSource);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder serialEncoder, Object value) {
        GiveFeedbackRoute giveFeedbackRoute = (GiveFeedbackRoute) value;
        // The cast runs first, so a value of another type fails with ClassCastException before
        // this check.
        Intrinsics.checkNotNullParameter(giveFeedbackRoute, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoderBeginStructure = serialEncoder.beginStructure(serialDescriptor);
        // Source is written unconditionally because the descriptor marks it required.
        structureEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, giveFeedbackRoute.source);
        // Optional elements are written only when non-null or when the encoder asks for defaults,
        // so a null productId is normally omitted.
        if (structureEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || giveFeedbackRoute.productId != null) {
            structureEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, giveFeedbackRoute.productId);
        }
        if (structureEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || giveFeedbackRoute.formatId != null) {
            structureEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, giveFeedbackRoute.formatId);
        }
        if (structureEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || giveFeedbackRoute.contentSource != null) {
            structureEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, giveFeedbackRoute.contentSource);
        }
        structureEncoderBeginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer3[] typeParametersSerializers() {
        return BookSettingsMapper.EMPTY_SERIALIZERS;
    }
}
