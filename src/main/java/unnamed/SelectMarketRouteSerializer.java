/*
 * kotlinx.serialization serializer for SelectMarketRoute with one required string element,
 * profileName. serialize always writes it. deserialize reads it directly in sequential mode, or
 * loops over element indices otherwise, recording in a one-bit mask whether the element was seen.
 * The mask and the possibly null name go to the SelectMarketRoute constructor.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class SelectMarketRouteSerializer implements GeneratedSerializer {
    public static final SelectMarketRouteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SelectMarketRouteSerializer selectMarketRouteSerializer = new SelectMarketRouteSerializer();
        INSTANCE = selectMarketRouteSerializer;
        PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.mirarel.nextory.login.market.navigation.SelectMarketRoute", selectMarketRouteSerializer, 1);
        // false marks profileName as required, so serialize writes it with no default check.
        generatedSerialDescriptor.addElement("profileName", false);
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
        SelectMarketRoute value = (SelectMarketRoute) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, value.profileName);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Stays null when the index loop ends without seeing index 0, and the mask then stays 0.
        String profileName = null;
        int mask;
        // In sequential mode the single element is read at once, and mask 1 marks it present.
        if (beginStructure.decodeSequentially()) {
            profileName = beginStructure.decodeStringElement(serialDescriptor, 0);
            mask = 1;
        } else {
            boolean decoding = true;
            int decodedMask = 0;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 ends the structure; input with no elements leaves decodedMask at 0.
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    profileName = beginStructure.decodeStringElement(serialDescriptor, 0);
                    // Assigned rather than OR-ed because bit 0 is the only bit; a repeated element
                    // overwrites the name and leaves the mask at 1.
                    decodedMask = 1;
                }
            }
            mask = decodedMask;
        }
        beginStructure.endStructure(serialDescriptor);
        // With mask 0 the constructor receives a null name and a mask showing profileName never
        // arrived.
        return new SelectMarketRoute(mask, profileName);
    }

    @Override
    public KSerializer[] childSerializers() {
        // One serializer for the one element, at index 0.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }
}
