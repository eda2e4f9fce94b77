package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Handles a single required string element, profileName, at index 0.
 */
public final class SelectMarketRouteSerializer implements SerializerSpec {
    public static final SelectMarketRouteSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        SelectMarketRouteSerializer selectMarketRouteSerializer = new SelectMarketRouteSerializer();
        INSTANCE = selectMarketRouteSerializer;
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("com.mirarel.nextory.login.market.navigation.SelectMarketRoute", selectMarketRouteSerializer, 1);
        generatedSerialDescriptor.addElement("profileName", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public KSerializer3[] typeParametersSerializers() {
        // The type has no type parameters.
        return BookSettingsMapper.emptyArray;
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SelectMarketRoute value = (SelectMarketRoute) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        TypeDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, value.profileName);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        TypeDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Stays null if the input has no profileName; the mask then stays 0 to report the absence.
        String profileName = null;
        int mask;
        if (beginStructure.decodeSequentially()) {
            profileName = beginStructure.decodeStringElement(serialDescriptor, 0);
            // Sequential decoding always reads the only element, so the mask is 1.
            mask = 1;
        } else {
            boolean decoding = true;
            int decodedMask = 0;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    profileName = beginStructure.decodeStringElement(serialDescriptor, 0);
                    decodedMask = 1;
                }
            }
            mask = decodedMask;
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask tells the constructor whether profileName was actually present.
        return new SelectMarketRoute(mask, profileName);
    }

    @Override
    public KSerializer3[] childSerializers() {
        // One entry, matching index 0 in the descriptor.
        return new KSerializer3[]{StringValueSerializer.INSTANCE};
    }
}
