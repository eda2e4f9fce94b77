/*
 * Converts a route value holding one string, deepLink, to and from the kotlinx.serialization
 * format. A single shared INSTANCE owns a static descriptor that names the type and its one
 * required element. serialize writes that element at index 0. deserialize reads it either
 * sequentially or by index, then passes a presence mask with the value to the route's constructor.
 * childSerializers reports the matching string serializer, and typeParametersSerializers returns
 * an empty array because the type has no type parameters.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DestinationNotAllowedForChildProfileFoundRouteSerializer implements GeneratedSerializer {
    /**
     * This field is declared before the static block, so INSTANCE is already set when the
     * descriptor is built with it as its owner.
     */
    public static final DestinationNotAllowedForChildProfileFoundRouteSerializer INSTANCE = new DestinationNotAllowedForChildProfileFoundRouteSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginPluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.mirarel.nextory.navigation.error.DestinationNotAllowedForChildProfileFoundRoute", INSTANCE, 1);
        // The false flag marks deepLink as not optional, so encoded input is expected to contain
        // it.
        pluginPluginGeneratedSerialDescriptor.addElement("deepLink", false);
        descriptor = pluginPluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder serialEncoder, Object obj) {
        DestinationNotAllowedForChildProfileFoundRoute route = (DestinationNotAllowedForChildProfileFoundRoute) obj;
        Intrinsics.checkNotNullParameter(route, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = serialEncoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, route.deepLink);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder serialDecoder) {
        int mask;
        Intrinsics.checkNotNullParameter(serialDecoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = serialDecoder.beginStructure(serialDescriptor);
        boolean reading = true;
        String deepLink = null;
        // Sequential decoding delivers elements in declared order, so the single field is read
        // directly and the mask is set to 1 without looping.
        if (beginStructure.decodeSequentially()) {
            deepLink = beginStructure.decodeStringElement(serialDescriptor, 0);
            mask = 1;
        } else {
            mask = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop. If deepLink never arrived,
                // the mask stays 0 and the constructor receives null.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else {
                    // Only index 0 exists, so any other index is rejected with
                    // UnknownFieldException.
                    if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    deepLink = beginStructure.decodeStringElement(serialDescriptor, 0);
                    mask = 1;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new DestinationNotAllowedForChildProfileFoundRoute(mask, deepLink);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }
}
