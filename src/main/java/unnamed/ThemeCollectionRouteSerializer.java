/*
 * Encodes and decodes ThemeCollectionRoute with kotlinx.serialization as a structure holding one
 * required int element, themeId. One descriptor, built in the static block, is shared by
 * serialize, deserialize and getDescriptor, so both directions agree that themeId is element index
 * 0. Decoding records in a bit mask whether themeId was seen. It passes that mask, with the value,
 * to ThemeCollectionRoute's two-int constructor.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for the theme collection route, whose single required element is themeId.
 */
public final class ThemeCollectionRouteSerializer implements GeneratedSerializer {
    public static final ThemeCollectionRouteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ThemeCollectionRouteSerializer themeCollectionRouteSerializer = new ThemeCollectionRouteSerializer();
        INSTANCE = themeCollectionRouteSerializer;
        PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.mirarel.nextory.collections.theme.navigation.ThemeCollectionRoute", themeCollectionRouteSerializer, 1);
        // false marks themeId as not optional.
        generatedSerialDescriptor.addElement("themeId", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ThemeCollectionRoute route = (ThemeCollectionRoute) value;
        Intrinsics.checkNotNullParameter(route, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        // The route is written as a single int at index 0, the descriptor's only element.
        structureEncoder.encodeIntElement(serialDescriptor, 0, route.themeId);
        structureEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        int themeId = 0;
        // Bit 0 is set once themeId is read; an input without it reaches the constructor as (0,
        // 0).
        int seenMask = 0;
        // Formats that decode in order give the single element directly, so no index loop is
        // needed.
        if (structureDecoder.decodeSequentially()) {
            themeId = structureDecoder.decodeIntElement(serialDescriptor, 0);
            seenMask = 1;
        } else {
            boolean reading = true;
            while (reading) {
                int index = structureDecoder.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE: the input has no more elements.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    themeId = structureDecoder.decodeIntElement(serialDescriptor, 0);
                    seenMask = 1;
                } else {
                    // Any index other than 0 is rejected rather than skipped.
                    throw new UnknownFieldException(index);
                }
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        return new ThemeCollectionRoute(seenMask, themeId);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One IntSerializer, matching element 0 of the descriptor.
        return new KSerializer[]{IntSerializer.INSTANCE};
    }
}
